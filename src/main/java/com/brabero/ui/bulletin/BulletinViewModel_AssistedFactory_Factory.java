/*
 * Lets Dagger build BulletinViewModel_AssistedFactory: it keeps four providers for the
 * dependencies of the view model and passes the providers themselves, not resolved values, into
 * each new assisted factory. Resolving the preference storage, the two use cases and the loading
 * dialog view is thus deferred until the assisted factory creates a view model.
 */
package com.brabero.ui.bulletin;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.bulletin.BulletinUseCase;
import com.brabero.domain.event.EventsOddsGroupUseCase;
import com.brabero.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletinViewModel_AssistedFactory_Factory implements Factory<BulletinViewModel_AssistedFactory> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<BulletinUseCase> bulletinUseCaseProvider;

  private final Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  public BulletinViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BulletinUseCase> bulletinUseCaseProvider,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.bulletinUseCaseProvider = bulletinUseCaseProvider;
    this.eventsOddsGroupUseCaseProvider = eventsOddsGroupUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
  }

  @Override
  public BulletinViewModel_AssistedFactory get() {
    // Unlike the use case factories, this calls get on none of the providers; they are handed over
    // as they are, and a new assisted factory is built on every call.
    return newInstance(preferenceStorageProvider, bulletinUseCaseProvider, eventsOddsGroupUseCaseProvider, loadingDialogViewProvider);
  }

  public static BulletinViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BulletinUseCase> bulletinUseCaseProvider,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new BulletinViewModel_AssistedFactory_Factory(preferenceStorageProvider, bulletinUseCaseProvider, eventsOddsGroupUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Static path that does not touch the stored fields; argument order matches the assisted factory
   * constructor: storage, bulletin use case, odds group use case, loading dialog view.
   */
  public static BulletinViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BulletinUseCase> bulletinUseCaseProvider,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new BulletinViewModel_AssistedFactory(preferenceStorageProvider, bulletinUseCaseProvider, eventsOddsGroupUseCaseProvider, loadingDialogViewProvider);
  }
}
