/*
 * Exposes the Android PowerManager for injection: get resolves a Context and passes it to
 * AppModule.providesPowerManager, whose result must be non-null.
 */
package com.belmero.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPowerManagerFactory implements Factory<PowerManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPowerManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    // The context provider is queried on every call, and nothing is kept here between calls.
    return providesPowerManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesPowerManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPowerManagerFactory(module, contextProvider);
  }

  /**
   * Static so callers holding a Context can skip the factory; a null from the module becomes a
   * NullPointerException with this message.
   */
  public static PowerManager providesPowerManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesPowerManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
