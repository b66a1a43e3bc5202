/*
 * Supplies LiveRepository instances for Dagger. Every get() call fetches a BrabeRoServices and a
 * NetworkUtils from the two held providers and hands them through newInstance to the
 * LiveRepository constructor.
 */
package com.brabero.data.repository.live;

import com.brabero.data.api.BrabeRoServices;
import com.brabero.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<BrabeRoServices> brabeRoServicesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public LiveRepository_Factory(Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.brabeRoServicesProvider = brabeRoServicesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public LiveRepository get() {
    // Builds a new repository on each call. Reuse of the dependencies depends only on the scope of
    // the supplied providers.
    return newInstance(brabeRoServicesProvider.get(), networkUtilsProvider.get());
  }

  public static LiveRepository_Factory create(
      Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LiveRepository_Factory(brabeRoServicesProvider, networkUtilsProvider);
  }

  /**
   * For callers that already hold both dependencies and want to skip the providers.
   */
  public static LiveRepository newInstance(BrabeRoServices brabeRoServices,
      NetworkUtils networkUtils) {
    return new LiveRepository(brabeRoServices, networkUtils);
  }
}
