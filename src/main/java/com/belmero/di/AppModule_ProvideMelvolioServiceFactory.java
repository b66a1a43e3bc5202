/*
 * Builds the BrabeRoServices instance from three dependencies, a Context, a PreferenceStorage and
 * a GsonConverterFactory, each taken from its own provider. Those values go to
 * AppModule.provideMelvolioService, and a null result from the module ends in a
 * NullPointerException rather than reaching the caller.
 */
package com.belmero.di;

import android.content.Context;

import com.brabero.data.PreferenceStorage;
import com.brabero.data.api.BrabeRoServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideMelvolioServiceFactory implements Factory<BrabeRoServices> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public AppModule_ProvideMelvolioServiceFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public BrabeRoServices get() {
    // Each call reads every provider anew, in argument order, and runs the module method again;
    // this class keeps no result, so any reuse of the service depends on how callers hold it.
    return provideMelvolioService(module, contextProvider.get(), preferenceStorageProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Only stores the providers without calling them, so dependencies are resolved when get runs,
   * not here.
   */
  public static AppModule_ProvideMelvolioServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new AppModule_ProvideMelvolioServiceFactory(module, contextProvider, preferenceStorageProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static entry for callers already holding the three values; it throws rather than returning
   * null.
   */
  public static BrabeRoServices provideMelvolioService(AppModule instance, Context context,
      PreferenceStorage preferenceStorage, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideMelvolioService(context, preferenceStorage, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
