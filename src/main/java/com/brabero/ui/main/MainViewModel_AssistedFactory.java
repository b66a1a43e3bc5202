/*
 * Creates MainViewModel instances for the view-model factory map keyed in
 * MainViewModel_HiltModule. It holds providers for the event use case, the events-odds-group use
 * case and preference storage.
 */
package com.brabero.ui.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.event.EventUseCase;
import com.brabero.domain.event.EventsOddsGroupUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<EventUseCase> eventUseCase;

  private final Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCase;

  private final Provider<PreferenceStorage> preferenceStorage;

  /**
   * Only the providers are kept here; nothing is resolved while this factory is built.
   */
  @Inject
  MainViewModel_AssistedFactory(Provider<EventUseCase> eventUseCase,
      Provider<EventsOddsGroupUseCase> eventsOddsGroupUseCase,
      Provider<PreferenceStorage> preferenceStorage) {
    this.eventUseCase = eventUseCase;
    this.eventsOddsGroupUseCase = eventsOddsGroupUseCase;
    this.preferenceStorage = preferenceStorage;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // All three providers are resolved on each create call, so every new view model gets what they
    // return at that moment.
    return new MainViewModel(eventUseCase.get(), eventsOddsGroupUseCase.get(), preferenceStorage.get());
  }
}
