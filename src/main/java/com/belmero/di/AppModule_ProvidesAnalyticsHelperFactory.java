/*
 * Supplies an AnalyticsHelper by resolving a Context on each request and handing it to
 * AppModule.providesAnalyticsHelper, with a null result rejected.
 */
package com.belmero.di;

import android.content.Context;

import com.brabero.util.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAnalyticsHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // The context is fetched per call, so every get runs the module method again and this class
    // stores nothing between calls.
    return providesAnalyticsHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidesAnalyticsHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAnalyticsHelperFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static AnalyticsHelper providesAnalyticsHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesAnalyticsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
