/*
 * Declares the single method through which a component injects the dependencies of a given
 * HomeFragment.
 */
package com.brabero.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
