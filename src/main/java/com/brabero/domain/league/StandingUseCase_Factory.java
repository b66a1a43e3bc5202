/*
 * Creates StandingUseCase objects from a LeagueRepository for Dagger; the repository provider is
 * captured by create or the constructor and queried once per get, whose result goes through
 * newInstance.
 */
package com.brabero.domain.league;

import com.brabero.data.repository.LeagueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingUseCase_Factory implements Factory<StandingUseCase> {
  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public StandingUseCase_Factory(Provider<LeagueRepository> leagueRepositoryProvider) {
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  @Override
  public StandingUseCase get() {
    // A new StandingUseCase is built per call, and this factory keeps no cached instance.
    return newInstance(leagueRepositoryProvider.get());
  }

  public static StandingUseCase_Factory create(
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new StandingUseCase_Factory(leagueRepositoryProvider);
  }

  public static StandingUseCase newInstance(LeagueRepository leagueRepository) {
    return new StandingUseCase(leagueRepository);
  }
}
