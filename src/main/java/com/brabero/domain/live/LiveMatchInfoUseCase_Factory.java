/*
 * Constructs LiveMatchInfoUseCase objects over a LiveRepository; create wraps the provider, and
 * each get call resolves it and forwards the repository to newInstance.
 */
package com.brabero.domain.live;

import com.brabero.data.repository.live.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchInfoUseCase_Factory implements Factory<LiveMatchInfoUseCase> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveMatchInfoUseCase_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  /**
   * The provider is queried here rather than in the constructor, so the repository is resolved
   * only when a use case is requested.
   */
  @Override
  public LiveMatchInfoUseCase get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveMatchInfoUseCase_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveMatchInfoUseCase_Factory(liveRepositoryProvider);
  }

  public static LiveMatchInfoUseCase newInstance(LiveRepository liveRepository) {
    return new LiveMatchInfoUseCase(liveRepository);
  }
}
