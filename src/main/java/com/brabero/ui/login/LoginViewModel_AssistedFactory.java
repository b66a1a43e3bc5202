/*
 * Supplies LoginViewModel instances to the view-model factory map keyed in
 * LoginViewModel_HiltModule, handing each one a PreferenceStorage taken from a provider.
 */
package com.brabero.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<PreferenceStorage> sharedStorage;

  @Inject
  LoginViewModel_AssistedFactory(Provider<PreferenceStorage> sharedStorage) {
    this.sharedStorage = sharedStorage;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The storage is fetched from the provider on every create call, not once when this factory is
    // built.
    return new LoginViewModel(sharedStorage.get());
  }
}
