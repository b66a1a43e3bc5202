/*
 * Produces OddsRepository objects for Dagger. get() reads a BrabeRoServices and a NetworkUtils
 * from the stored providers on every call and passes them via newInstance to the OddsRepository
 * constructor.
 */
package com.brabero.data.repository.bulletin;

import com.brabero.data.api.BrabeRoServices;
import com.brabero.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OddsRepository_Factory implements Factory<OddsRepository> {
  private final Provider<BrabeRoServices> brabeRoServicesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public OddsRepository_Factory(Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.brabeRoServicesProvider = brabeRoServicesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public OddsRepository get() {
    // No caching, so every call returns a new repository. Any sharing of dependencies is decided
    // by how the providers are scoped.
    return newInstance(brabeRoServicesProvider.get(), networkUtilsProvider.get());
  }

  public static OddsRepository_Factory create(
      Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new OddsRepository_Factory(brabeRoServicesProvider, networkUtilsProvider);
  }

  /**
   * Constructs the repository from ready dependencies without going through providers.
   */
  public static OddsRepository newInstance(BrabeRoServices brabeRoServices,
      NetworkUtils networkUtils) {
    return new OddsRepository(brabeRoServices, networkUtils);
  }
}
