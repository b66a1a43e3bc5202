/*
 * Builds BulletinViewModel objects for the Hilt ViewModel factory: it holds one provider per
 * constructor dependency and, on each create call, resolves all four and passes them to the view
 * model constructor.
 */
package com.brabero.ui.bulletin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.bulletin.BulletinUseCase;
import com.brabero.domain.event.EventsOddsGroupUseCase;
import com.brabero.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BulletinViewModel_AssistedFactory implements ViewModelAssistedFactory<BulletinViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<BulletinUseCase> bulletinUseCase;

  private final Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  /**
   * Receives providers rather than instances, so dependencies are resolved each time a view model
   * is created and not once when this factory is built.
   */
  @Inject
  BulletinViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<BulletinUseCase> bulletinUseCase,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCase,
      Provider<LoadingDialogView> loadingDialogView) {
    this.preferenceStorage = preferenceStorage;
    this.bulletinUseCase = bulletinUseCase;
    this.eventsOddsGroupUseCase = eventsOddsGroupUseCase;
    this.loadingDialogView = loadingDialogView;
  }

  @Override
  public BulletinViewModel create(SavedStateHandle handle) {
    // The handle parameter is not passed on; the four resolved dependencies go to
    // BulletinViewModel in constructor order.
    return new BulletinViewModel(preferenceStorage.get(), bulletinUseCase.get(), eventsOddsGroupUseCase.get(), loadingDialogView.get());
  }
}
