/*
 * Builds BulletinRepository instances for Dagger. Each get() call pulls a BrabeRoServices and a
 * NetworkUtils from the two stored providers and forwards them through newInstance to the
 * BulletinRepository constructor.
 */
package com.brabero.data.repository.bulletin;

import com.brabero.data.api.BrabeRoServices;
import com.brabero.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletinRepository_Factory implements Factory<BulletinRepository> {
  private final Provider<BrabeRoServices> brabeRoServicesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BulletinRepository_Factory(Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.brabeRoServicesProvider = brabeRoServicesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public BulletinRepository get() {
    // Each call yields a fresh repository. Whether its dependencies are shared with other
    // instances depends on the providers' scope.
    return newInstance(brabeRoServicesProvider.get(), networkUtilsProvider.get());
  }

  public static BulletinRepository_Factory create(
      Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BulletinRepository_Factory(brabeRoServicesProvider, networkUtilsProvider);
  }

  /**
   * Skips the providers when the caller already has both dependencies.
   */
  public static BulletinRepository newInstance(BrabeRoServices brabeRoServices,
      NetworkUtils networkUtils) {
    return new BulletinRepository(brabeRoServices, networkUtils);
  }
}
