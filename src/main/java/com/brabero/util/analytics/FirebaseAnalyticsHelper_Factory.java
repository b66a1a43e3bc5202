/*
 * Constructs FirebaseAnalyticsHelper instances for injection, taking the Context from a provider
 * on every request and passing it to the helper's constructor.
 */
package com.brabero.util.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    // No caching: each call yields a new helper built with whatever context the provider returns
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsHelper_Factory(contextProvider);
  }

  /**
   * Static so callers that already hold a Context can build the helper directly.
   */
  public static FirebaseAnalyticsHelper newInstance(Context context) {
    return new FirebaseAnalyticsHelper(context);
  }
}
