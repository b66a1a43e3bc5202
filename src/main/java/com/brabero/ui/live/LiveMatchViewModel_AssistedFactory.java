/*
 * Builds LiveMatchViewModel instances for the androidx Hilt view model factory from three stored
 * providers. Resolution is deferred until create runs. The SavedStateHandle argument is ignored.
 */
package com.brabero.ui.live;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.live.LiveMatchUseCase;
import com.brabero.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LiveMatchViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveMatchViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<LiveMatchUseCase> liveMatchUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  @Inject
  LiveMatchViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<LiveMatchUseCase> liveMatchUseCase,
      Provider<LoadingDialogView> loadingDialogView) {
    this.preferenceStorage = preferenceStorage;
    this.liveMatchUseCase = liveMatchUseCase;
    this.loadingDialogView = loadingDialogView;
  }

  /**
   * Resolves the storage, use case and loading dialog providers in that order; the order is fixed
   * by LiveMatchViewModel's constructor parameters.
   */
  @Override
  public LiveMatchViewModel create(SavedStateHandle handle) {
    return new LiveMatchViewModel(preferenceStorage.get(), liveMatchUseCase.get(), loadingDialogView.get());
  }
}
