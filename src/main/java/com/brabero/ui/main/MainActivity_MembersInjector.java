/*
 * Sets a MainActivity's preferenceStorage field from a held provider. injectMembers resolves the
 * provider once per call and passes the result to the static injectPreferenceStorage.
 */
package com.brabero.ui.main;

import com.brabero.data.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public MainActivity_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new MainActivity_MembersInjector(preferenceStorageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  /**
   * This method can also be called on its own with a storage that is already resolved, skipping
   * the provider.
   */
  public static void injectPreferenceStorage(MainActivity instance,
      PreferenceStorage preferenceStorage) {
    // This is a direct field write, so the field must be accessible from this package.
    instance.preferenceStorage = preferenceStorage;
  }
}
