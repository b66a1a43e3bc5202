/*
 * Supplies EventRepository instances for Dagger. get() pulls a BrabeRoServices and a NetworkUtils
 * from the stored providers on every call and hands them to newInstance, which calls the
 * EventRepository constructor.
 */
package com.brabero.data.repository;

import com.brabero.data.api.BrabeRoServices;
import com.brabero.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<BrabeRoServices> brabeRoServicesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EventRepository_Factory(Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.brabeRoServicesProvider = brabeRoServicesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public EventRepository get() {
    // A new repository comes back on every call. Sharing of the dependencies is decided entirely
    // by the scope of the two providers.
    return newInstance(brabeRoServicesProvider.get(), networkUtilsProvider.get());
  }

  public static EventRepository_Factory create(
      Provider<BrabeRoServices> brabeRoServicesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EventRepository_Factory(brabeRoServicesProvider, networkUtilsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static EventRepository newInstance(BrabeRoServices brabeRoServices,
      NetworkUtils networkUtils) {
    return new EventRepository(brabeRoServices, networkUtils);
  }
}
