/*
 * Builds BulletinUseCase instances for Dagger: get pulls a BulletinRepository from the stored
 * provider on every call and hands it to newInstance, so each call yields a new use case.
 */
package com.brabero.domain.bulletin;

import com.brabero.data.repository.bulletin.BulletinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletinUseCase_Factory implements Factory<BulletinUseCase> {
  private final Provider<BulletinRepository> bulletinRepositoryProvider;

  public BulletinUseCase_Factory(Provider<BulletinRepository> bulletinRepositoryProvider) {
    this.bulletinRepositoryProvider = bulletinRepositoryProvider;
  }

  @Override
  public BulletinUseCase get() {
    return newInstance(bulletinRepositoryProvider.get());
  }

  public static BulletinUseCase_Factory create(
      Provider<BulletinRepository> bulletinRepositoryProvider) {
    return new BulletinUseCase_Factory(bulletinRepositoryProvider);
  }

  /**
   * Direct construction path used by get; callers that already hold a repository can build the use
   * case without a provider.
   */
  public static BulletinUseCase newInstance(BulletinRepository bulletinRepository) {
    return new BulletinUseCase(bulletinRepository);
  }
}
