/*
 * Dagger factory that builds a CurrentSeasonUseCase from a SeasonRepository obtained through its
 * provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentSeasonUseCase_Factory implements Factory<CurrentSeasonUseCase> {
  private final Provider<SeasonRepository> seasonRepositoryProvider;

  public CurrentSeasonUseCase_Factory(Provider<SeasonRepository> seasonRepositoryProvider) {
    this.seasonRepositoryProvider = seasonRepositoryProvider;
  }

  @Override
  public CurrentSeasonUseCase get() {
    // The repository is fetched at get time rather than construction, and every call returns a new
    // use case around it.
    return newInstance(seasonRepositoryProvider.get());
  }

  public static CurrentSeasonUseCase_Factory create(
      Provider<SeasonRepository> seasonRepositoryProvider) {
    return new CurrentSeasonUseCase_Factory(seasonRepositoryProvider);
  }

  /**
   * Direct construction path for a component that already has the SeasonRepository in hand.
   */
  public static CurrentSeasonUseCase newInstance(SeasonRepository seasonRepository) {
    return new CurrentSeasonUseCase(seasonRepository);
  }
}
