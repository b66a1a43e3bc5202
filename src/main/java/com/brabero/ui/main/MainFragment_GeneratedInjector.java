/*
 * Declares a method that takes a MainFragment and injects its dependencies.
 */
package com.brabero.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
