/*
 * Supplies HomeViewModel_AssistedFactory objects to Dagger through the Factory interface. It holds
 * seven providers, one per view model dependency. get sends those same Provider objects through
 * newInstance into a new assisted factory, so no dependency is resolved at this level. The static
 * create builds this Factory, and the static newInstance builds the assisted factory directly from
 * providers without going through a Factory object.
 */
package com.brabero.ui.home;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.CurrentSeasonUseCase;
import com.brabero.domain.FeedLiveUseCase;
import com.brabero.domain.FeedUseCase;
import com.brabero.domain.FeedVipUseCase;
import com.brabero.domain.StatisticsUseCase;
import com.brabero.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  /**
   * Each provider is passed along as it is, not unwrapped, because the assisted factory's
   * constructor takes providers rather than instances.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FeedUseCase> feedUseCaseProvider;

  private final Provider<FeedLiveUseCase> feedLiveUseCaseProvider;

  private final Provider<FeedVipUseCase> feedVipUseCaseProvider;

  private final Provider<CurrentSeasonUseCase> seasonUseCaseProvider;

  private final Provider<StatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  /**
   * Stores the seven providers without checking them; a null provider only fails later, when the
   * assisted factory calls get on it inside create.
   */
  public HomeViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FeedUseCase> feedUseCaseProvider, Provider<FeedLiveUseCase> feedLiveUseCaseProvider,
      Provider<FeedVipUseCase> feedVipUseCaseProvider,
      Provider<CurrentSeasonUseCase> seasonUseCaseProvider,
      Provider<StatisticsUseCase> statisticsUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.feedLiveUseCaseProvider = feedLiveUseCaseProvider;
    this.feedVipUseCaseProvider = feedVipUseCaseProvider;
    this.seasonUseCaseProvider = seasonUseCaseProvider;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
  }

  /**
   * Returns a new assisted factory on each call; nothing is cached here, so two calls give two
   * distinct objects that share the same providers.
   */
  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(preferenceStorageProvider, feedUseCaseProvider, feedLiveUseCaseProvider, feedVipUseCaseProvider, seasonUseCaseProvider, statisticsUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order; the caller
   * must keep that order, because the parameters are matched by position.
   */
  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FeedUseCase> feedUseCaseProvider, Provider<FeedLiveUseCase> feedLiveUseCaseProvider,
      Provider<FeedVipUseCase> feedVipUseCaseProvider,
      Provider<CurrentSeasonUseCase> seasonUseCaseProvider,
      Provider<StatisticsUseCase> statisticsUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new HomeViewModel_AssistedFactory_Factory(preferenceStorageProvider, feedUseCaseProvider, feedLiveUseCaseProvider, feedVipUseCaseProvider, seasonUseCaseProvider, statisticsUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Constructs the assisted factory directly from the given providers; it can reach that class's
   * package-private constructor only because both classes share this package.
   */
  public static HomeViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FeedUseCase> feedUseCaseProvider, Provider<FeedLiveUseCase> feedLiveUseCaseProvider,
      Provider<FeedVipUseCase> feedVipUseCaseProvider,
      Provider<CurrentSeasonUseCase> seasonUseCaseProvider,
      Provider<StatisticsUseCase> statisticsUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new HomeViewModel_AssistedFactory(preferenceStorageProvider, feedUseCaseProvider, feedLiveUseCaseProvider, feedVipUseCaseProvider, seasonUseCaseProvider, statisticsUseCaseProvider, loadingDialogViewProvider);
  }
}
