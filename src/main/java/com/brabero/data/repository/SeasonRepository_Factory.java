/*
 * Builds SeasonRepository objects for Dagger. Each get() call asks the two stored providers for a
 * BrabeRoServices and a NetworkUtils, and newInstance feeds both into the SeasonRepository
 * constructor.
 */
package com.brabero.data.repository;

import com.brabero.data.api.BrabeRoServices;
import com.brabero.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonRepository_Factory implements Factory<SeasonRepository> {
  private final Provider<BrabeRoServices> brabeRoServicesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public SeasonRepository_Factory(Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.brabeRoServicesProvider = brabeRoServicesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public SeasonRepository get() {
    // Returns a new repository per call. Reuse of the dependencies depends only on the scope of
    // the providers passed in.
    return newInstance(brabeRoServicesProvider.get(), networkUtilsProvider.get());
  }

  public static SeasonRepository_Factory create(
      Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SeasonRepository_Factory(brabeRoServicesProvider, networkUtilsProvider);
  }

  /**
   * Constructs the repository straight from existing dependencies, skipping the providers.
   */
  public static SeasonRepository newInstance(BrabeRoServices brabeRoServices,
      NetworkUtils networkUtils) {
    return new SeasonRepository(brabeRoServices, networkUtils);
  }
}
