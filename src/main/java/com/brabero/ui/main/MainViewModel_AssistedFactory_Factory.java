/*
 * Builds MainViewModel_AssistedFactory objects for Dagger from three held providers. The static
 * create wraps the providers in this factory. Each get passes those same providers to the static
 * newInstance, which constructs a fresh MainViewModel_AssistedFactory every time. No provider is
 * resolved here; that waits for MainViewModel_AssistedFactory.create.
 */
package com.brabero.ui.main;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.event.EventUseCase;
import com.brabero.domain.event.EventsOddsGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  /**
   * The three provider fields live as long as this factory and are reused on every get.
   */
  private final Provider<EventUseCase> eventUseCaseProvider;

  private final Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public MainViewModel_AssistedFactory_Factory(Provider<EventUseCase> eventUseCaseProvider,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.eventsOddsGroupUseCaseProvider = eventsOddsGroupUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // Arguments follow newInstance's parameter order: the event use case, then the
    // events-odds-group use case, then preference storage.
    return newInstance(eventUseCaseProvider, eventsOddsGroupUseCaseProvider, preferenceStorageProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(
      Provider<EventUseCase> eventUseCaseProvider,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new MainViewModel_AssistedFactory_Factory(eventUseCaseProvider, eventsOddsGroupUseCaseProvider, preferenceStorageProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(Provider<EventUseCase> eventUseCase,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCase,
      Provider<PreferenceStorage> preferenceStorage) {
    return new MainViewModel_AssistedFactory(eventUseCase, eventsOddsGroupUseCase, preferenceStorage);
  }
}
