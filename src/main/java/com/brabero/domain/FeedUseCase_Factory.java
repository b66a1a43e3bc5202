/*
 * Dagger factory that builds a FeedUseCase from a FeedRepository obtained through its provider.
 */
package com.brabero.domain;

import com.brabero.data.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUseCase_Factory implements Factory<FeedUseCase> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedUseCase get() {
    // Every call yields a new FeedUseCase; only the repository can be shared, depending on the
    // provider's scope.
    return newInstance(feedRepositoryProvider.get());
  }

  public static FeedUseCase_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedUseCase_Factory(feedRepositoryProvider);
  }

  /**
   * Direct construction from a FeedRepository the caller already holds.
   */
  public static FeedUseCase newInstance(FeedRepository feedRepository) {
    return new FeedUseCase(feedRepository);
  }
}
