/*
 * Dagger factory that builds a FeedVipUseCase from a FeedRepository obtained through its provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedVipUseCase_Factory implements Factory<FeedVipUseCase> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedVipUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedVipUseCase get() {
    // Fetches the repository at get time and returns a new use case on every call; the repository
    // may be shared through its provider.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedVipUseCase_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedVipUseCase_Factory(feedRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a FeedRepository the caller already holds.
   */
  public static FeedVipUseCase newInstance(FeedRepository feedRepository) {
    return new FeedVipUseCase(feedRepository);
  }
}
