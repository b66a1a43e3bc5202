/*
 * Yields LiveMatchDetailUseCase objects for Dagger, each built around a LiveRepository obtained
 * from the stored provider when get is called and then passed on to newInstance.
 */
package com.brabero.domain.live;

import com.brabero.data.repository.live.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchDetailUseCase_Factory implements Factory<LiveMatchDetailUseCase> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveMatchDetailUseCase_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveMatchDetailUseCase get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveMatchDetailUseCase_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveMatchDetailUseCase_Factory(liveRepositoryProvider);
  }

  /**
   * Plain constructor call, exposed statically so code that already holds a LiveRepository can
   * build the use case without a provider.
   */
  public static LiveMatchDetailUseCase newInstance(LiveRepository liveRepository) {
    return new LiveMatchDetailUseCase(liveRepository);
  }
}
