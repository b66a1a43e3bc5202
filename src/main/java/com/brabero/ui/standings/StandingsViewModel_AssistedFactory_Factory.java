/*
 * Builds StandingsViewModel_AssistedFactory objects for Dagger from four held providers:
 * preference storage and the country, league and standing use cases. The static create builds this
 * factory from those providers. Each get passes them unchanged to the static newInstance, which
 * constructs a new StandingsViewModel_AssistedFactory every time. Providers are never resolved
 * here, only handed on.
 */
package com.brabero.ui.standings;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.CountryUseCase;
import com.brabero.domain.LeagueUseCase;
import com.brabero.domain.league.StandingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsViewModel_AssistedFactory_Factory implements Factory<StandingsViewModel_AssistedFactory> {
  /**
   * The provider fields are held for the life of this factory and shared by every factory that get
   * builds.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<LeagueUseCase> leagueUseCaseProvider;

  private final Provider<StandingUseCase> standingUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance is storage, country, league, standing.
   * Positional callers must keep that order, though the distinct types turn a swap into a compile
   * error.
   */
  public StandingsViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<LeagueUseCase> leagueUseCaseProvider,
      Provider<StandingUseCase> standingUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.leagueUseCaseProvider = leagueUseCaseProvider;
    this.standingUseCaseProvider = standingUseCaseProvider;
  }

  @Override
  public StandingsViewModel_AssistedFactory get() {
    return newInstance(preferenceStorageProvider, countryUseCaseProvider, leagueUseCaseProvider, standingUseCaseProvider);
  }

  public static StandingsViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CountryUseCase> countryUseCaseProvider, Provider<LeagueUseCase> leagueUseCaseProvider,
      Provider<StandingUseCase> standingUseCaseProvider) {
    return new StandingsViewModel_AssistedFactory_Factory(preferenceStorageProvider, countryUseCaseProvider, leagueUseCaseProvider, standingUseCaseProvider);
  }

  public static StandingsViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorage, Provider<CountryUseCase> countryUseCase,
      Provider<LeagueUseCase> leagueUseCase, Provider<StandingUseCase> standingUseCase) {
    return new StandingsViewModel_AssistedFactory(preferenceStorage, countryUseCase, leagueUseCase, standingUseCase);
  }
}
