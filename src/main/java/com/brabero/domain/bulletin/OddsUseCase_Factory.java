/*
 * Creates OddsUseCase objects on demand: each get call asks the OddsRepository provider for a
 * repository and passes it to newInstance, which constructs a fresh use case.
 */
package com.brabero.domain.bulletin;

import com.brabero.data.repository.bulletin.OddsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OddsUseCase_Factory implements Factory<OddsUseCase> {
  private final Provider<OddsRepository> oddsRepositoryProvider;

  public OddsUseCase_Factory(Provider<OddsRepository> oddsRepositoryProvider) {
    this.oddsRepositoryProvider = oddsRepositoryProvider;
  }

  @Override
  public OddsUseCase get() {
    return newInstance(oddsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get runs on the returned factory.
   */
  public static OddsUseCase_Factory create(Provider<OddsRepository> oddsRepositoryProvider) {
    return new OddsUseCase_Factory(oddsRepositoryProvider);
  }

  public static OddsUseCase newInstance(OddsRepository oddsRepository) {
    return new OddsUseCase(oddsRepository);
  }
}
