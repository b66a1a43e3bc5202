/*
 * Dagger factory that supplies PreferenceStorage: each get pulls a Context from its provider,
 * passes it to the module method and rejects a null result.
 */
package com.brabero.di;

import android.content.Context;

import com.brabero.data.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final DataModule module;

  /**
   * Resolved on every get call, not at construction, so the Context used is whatever the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesPreferenceStorageFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providesPreferenceStorage(module, contextProvider.get());
  }

  public static DataModule_ProvidesPreferenceStorageFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesPreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providesPreferenceStorage(DataModule instance, Context context) {
    // The static form lets a component call the module directly with a Context it already holds; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPreferenceStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
