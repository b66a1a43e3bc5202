/*
 * Declares the single method through which a component injects the dependencies of a given
 * LiveMatchListFragment.
 */
package com.brabero.ui.live;

public interface LiveMatchListFragment_GeneratedInjector {
  void injectLiveMatchListFragment(LiveMatchListFragment liveMatchListFragment);
}
