/*
 * Dagger factory that builds a CountryUseCase from a CountryRepository obtained through its
 * provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryUseCase_Factory implements Factory<CountryUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountryUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CountryUseCase get() {
    // Each call asks the provider again and constructs a new use case; whether the repository is
    // shared depends on the provider's scope.
    return newInstance(countryRepositoryProvider.get());
  }

  public static CountryUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CountryUseCase_Factory(countryRepositoryProvider);
  }

  /**
   * Lets a component construct the use case directly from a repository it already holds.
   */
  public static CountryUseCase newInstance(CountryRepository countryRepository) {
    return new CountryUseCase(countryRepository);
  }
}
