/*
 * Dagger factory that builds a LeagueUseCase from a LeagueRepository obtained through its
 * provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.LeagueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueUseCase_Factory implements Factory<LeagueUseCase> {
  private final Provider<LeagueRepository> leagueRepositoryProvider;

  public LeagueUseCase_Factory(Provider<LeagueRepository> leagueRepositoryProvider) {
    this.leagueRepositoryProvider = leagueRepositoryProvider;
  }

  @Override
  public LeagueUseCase get() {
    // Each call resolves the repository again and wraps it in a new use case; any sharing follows
    // the provider's scope.
    return newInstance(leagueRepositoryProvider.get());
  }

  public static LeagueUseCase_Factory create(
      Provider<LeagueRepository> leagueRepositoryProvider) {
    return new LeagueUseCase_Factory(leagueRepositoryProvider);
  }

  /**
   * Direct construction path for a component that already has the LeagueRepository in hand.
   */
  public static LeagueUseCase newInstance(LeagueRepository leagueRepository) {
    return new LeagueUseCase(leagueRepository);
  }
}
