/*
 * Supplies LiveMatchLineUpUseCase objects, each wrapping a LiveRepository taken from the held
 * provider when get runs; newInstance performs the actual construction.
 */
package com.brabero.domain.live;

import com.brabero.data.repository.live.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchLineUpUseCase_Factory implements Factory<LiveMatchLineUpUseCase> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveMatchLineUpUseCase_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveMatchLineUpUseCase get() {
    return newInstance(liveRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no LiveRepository is created or requested until get is called on the
   * returned factory.
   */
  public static LiveMatchLineUpUseCase_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveMatchLineUpUseCase_Factory(liveRepositoryProvider);
  }

  public static LiveMatchLineUpUseCase newInstance(LiveRepository liveRepository) {
    return new LiveMatchLineUpUseCase(liveRepository);
  }
}
