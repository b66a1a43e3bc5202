/*
 * Declares a method that takes a MainActivity and injects its dependencies.
 */
package com.brabero.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
