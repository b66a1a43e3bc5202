/*
 * Dagger factory that builds a StatisticsUseCase from a StatisticsRepository obtained through its
 * provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.StatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsUseCase_Factory implements Factory<StatisticsUseCase> {
  /**
   * Held rather than resolved at construction, so the repository is looked up only when a use case
   * is requested.
   */
  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public StatisticsUseCase_Factory(
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
  }

  @Override
  public StatisticsUseCase get() {
    // Every call constructs a new StatisticsUseCase around whatever repository the provider
    // returns.
    return newInstance(statisticsRepositoryProvider.get());
  }

  public static StatisticsUseCase_Factory create(
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    return new StatisticsUseCase_Factory(statisticsRepositoryProvider);
  }

  /**
   * Lets a component build the use case directly from a StatisticsRepository it already holds.
   */
  public static StatisticsUseCase newInstance(StatisticsRepository statisticsRepository) {
    return new StatisticsUseCase(statisticsRepository);
  }
}
