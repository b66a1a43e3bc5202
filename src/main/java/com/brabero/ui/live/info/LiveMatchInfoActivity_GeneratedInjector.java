/*
 * Declares the single method through which a component injects the dependencies of a given
 * LiveMatchInfoActivity.
 */
package com.brabero.ui.live.info;

public interface LiveMatchInfoActivity_GeneratedInjector {
  void injectLiveMatchInfoActivity(LiveMatchInfoActivity liveMatchInfoActivity);
}
