/*
 * Fills the sharedStorage field of SplashActivity: injectMembers pulls a PreferenceStorage from
 * the provider and writes it through injectSharedStorage, which assigns the field directly.
 */
package com.brabero.ui;

import com.brabero.data.PreferenceStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferenceStorage> sharedStorageProvider;

  public SplashActivity_MembersInjector(Provider<PreferenceStorage> sharedStorageProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferenceStorage> sharedStorageProvider) {
    return new SplashActivity_MembersInjector(sharedStorageProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSharedStorage(instance, sharedStorageProvider.get());
  }

  /**
   * Assigns the field without a provider, so callers that already hold a storage instance can use
   * it too; direct access requires the field of the activity to be visible from this package.
   */
  public static void injectSharedStorage(SplashActivity instance, PreferenceStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }
}
