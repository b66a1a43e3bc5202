/*
 * Creates StandingsViewModel instances for the view-model factory map keyed in
 * StandingsViewModel_HiltModule. It holds providers for preference storage and for the country,
 * league and standing use cases.
 */
package com.brabero.ui.standings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.CountryUseCase;
import com.brabero.domain.LeagueUseCase;
import com.brabero.domain.league.StandingUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StandingsViewModel_AssistedFactory implements ViewModelAssistedFactory<StandingsViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<CountryUseCase> countryUseCase;

  private final Provider<LeagueUseCase> leagueUseCase;

  private final Provider<StandingUseCase> standingUseCase;

  /**
   * Only the providers are stored; none is resolved until create is called.
   */
  @Inject
  StandingsViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<CountryUseCase> countryUseCase, Provider<LeagueUseCase> leagueUseCase,
      Provider<StandingUseCase> standingUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.countryUseCase = countryUseCase;
    this.leagueUseCase = leagueUseCase;
    this.standingUseCase = standingUseCase;
  }

  @Override
  public StandingsViewModel create(SavedStateHandle handle) {
    // All four providers are resolved on each create call and passed in storage, country, league,
    // standing order, so every new view model gets what they return at that moment.
    return new StandingsViewModel(preferenceStorage.get(), countryUseCase.get(), leagueUseCase.get(), standingUseCase.get());
  }
}
