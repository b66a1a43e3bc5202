/*
 * Dagger factory that builds a FeedLiveUseCase from a FeedRepository obtained through its
 * provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLiveUseCase_Factory implements Factory<FeedLiveUseCase> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedLiveUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedLiveUseCase get() {
    // Each call fetches the repository again and wraps it in a new use case; sharing of the
    // repository is up to the provider.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedLiveUseCase_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedLiveUseCase_Factory(feedRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a FeedRepository the caller already holds.
   */
  public static FeedLiveUseCase newInstance(FeedRepository feedRepository) {
    return new FeedLiveUseCase(feedRepository);
  }
}
