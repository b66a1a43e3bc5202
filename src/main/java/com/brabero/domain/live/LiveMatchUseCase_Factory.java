/*
 * Creates LiveMatchUseCase objects around a LiveRepository; get queries the stored provider each
 * time and hands the result to newInstance, which calls the use case constructor.
 */
package com.brabero.domain.live;

import com.brabero.data.repository.live.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchUseCase_Factory implements Factory<LiveMatchUseCase> {
  /**
   * Held for the lifetime of the factory and read only inside get, once per created use case.
   */
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveMatchUseCase_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveMatchUseCase get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveMatchUseCase_Factory create(Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveMatchUseCase_Factory(liveRepositoryProvider);
  }

  public static LiveMatchUseCase newInstance(LiveRepository liveRepository) {
    return new LiveMatchUseCase(liveRepository);
  }
}
