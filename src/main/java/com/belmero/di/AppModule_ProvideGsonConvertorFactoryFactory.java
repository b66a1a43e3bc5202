/*
 * Supplies the GsonConverterFactory through Dagger's Factory interface by delegating to
 * AppModule.provideGsonConvertorFactory and refusing a null result.
 */
package com.belmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideGsonConvertorFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  public AppModule_ProvideGsonConvertorFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConvertorFactory(module);
  }

  public static AppModule_ProvideGsonConvertorFactoryFactory create(AppModule module) {
    return new AppModule_ProvideGsonConvertorFactoryFactory(module);
  }

  /**
   * Static so callers can get the value without a factory instance; checkNotNull throws a
   * NullPointerException with this message if the module returns null.
   */
  public static GsonConverterFactory provideGsonConvertorFactory(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonConvertorFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
