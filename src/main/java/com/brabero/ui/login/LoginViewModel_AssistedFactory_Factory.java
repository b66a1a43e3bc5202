/*
 * Builds LoginViewModel_AssistedFactory objects for Dagger from one held PreferenceStorage
 * provider. The static create wraps a provider in this factory, and the static newInstance does
 * the construction.
 */
package com.brabero.ui.login;

import com.brabero.data.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<PreferenceStorage> sharedStorageProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<PreferenceStorage> sharedStorageProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // The provider itself is passed on, so no storage is fetched until create runs on the built
    // factory. Each get returns a new instance.
    return newInstance(sharedStorageProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> sharedStorageProvider) {
    return new LoginViewModel_AssistedFactory_Factory(sharedStorageProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> sharedStorage) {
    return new LoginViewModel_AssistedFactory(sharedStorage);
  }
}
