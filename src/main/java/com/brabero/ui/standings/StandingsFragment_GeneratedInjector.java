/*
 * Declares a method that takes a StandingsFragment and injects its dependencies.
 */
package com.brabero.ui.standings;

public interface StandingsFragment_GeneratedInjector {
  void injectStandingsFragment(StandingsFragment standingsFragment);
}
