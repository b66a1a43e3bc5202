/*
 * Builds LiveMatchStatisticUseCase objects for Dagger from a LiveRepository; the provider passed
 * to create or the constructor is kept and asked for a repository on each get, and newInstance
 * then uses that repository.
 */
package com.brabero.domain.live;

import com.brabero.data.repository.live.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchStatisticUseCase_Factory implements Factory<LiveMatchStatisticUseCase> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveMatchStatisticUseCase_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveMatchStatisticUseCase get() {
    // Every call constructs a distinct use case; nothing is cached here.
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveMatchStatisticUseCase_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveMatchStatisticUseCase_Factory(liveRepositoryProvider);
  }

  public static LiveMatchStatisticUseCase newInstance(LiveRepository liveRepository) {
    return new LiveMatchStatisticUseCase(liveRepository);
  }
}
