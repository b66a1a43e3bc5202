/*
 * Supplies LiveMatchViewModel_AssistedFactory objects to Dagger as a Factory. It keeps three
 * providers and, on each get, routes them unchanged through newInstance into a fresh assisted
 * factory. The static create wraps providers in this Factory, and newInstance skips the Factory
 * and builds the assisted factory directly.
 */
package com.brabero.ui.live;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.live.LiveMatchUseCase;
import com.brabero.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchViewModel_AssistedFactory_Factory implements Factory<LiveMatchViewModel_AssistedFactory> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LiveMatchUseCase> liveMatchUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  public LiveMatchViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LiveMatchUseCase> liveMatchUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.liveMatchUseCaseProvider = liveMatchUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
  }

  /**
   * Creates a separate assisted factory each time; the providers are shared, not resolved or
   * copied.
   */
  @Override
  public LiveMatchViewModel_AssistedFactory get() {
    return newInstance(preferenceStorageProvider, liveMatchUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Builds this Factory from three providers given in constructor order, without checking any of
   * them for null.
   */
  public static LiveMatchViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LiveMatchUseCase> liveMatchUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new LiveMatchViewModel_AssistedFactory_Factory(preferenceStorageProvider, liveMatchUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Has to live in the same package as LiveMatchViewModel_AssistedFactory, because that class's
   * injected constructor is package-private.
   */
  public static LiveMatchViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LiveMatchUseCase> liveMatchUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new LiveMatchViewModel_AssistedFactory(preferenceStorageProvider, liveMatchUseCaseProvider, loadingDialogViewProvider);
  }
}
