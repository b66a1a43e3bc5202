/*
 * Creates UserRepository objects for Dagger. get() asks both stored providers for a
 * BrabeRoServices and a NetworkUtils on every call and hands them through newInstance to the
 * UserRepository constructor.
 */
package com.brabero.data.repository;

import com.brabero.data.api.BrabeRoServices;
import com.brabero.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<BrabeRoServices> brabeRoServicesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public UserRepository_Factory(Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.brabeRoServicesProvider = brabeRoServicesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public UserRepository get() {
    // A new repository is made per call. The dependencies are shared only if the providers
    // themselves return shared instances.
    return newInstance(brabeRoServicesProvider.get(), networkUtilsProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new UserRepository_Factory(brabeRoServicesProvider, networkUtilsProvider);
  }

  /**
   * Builds the repository directly from dependencies already in hand.
   */
  public static UserRepository newInstance(BrabeRoServices brabeRoServices,
      NetworkUtils networkUtils) {
    return new UserRepository(brabeRoServices, networkUtils);
  }
}
