/*
 * Builds HomeViewModel instances on request for the androidx Hilt view model factory. The injected
 * constructor keeps one Provider per dependency instead of a resolved object. create calls every
 * provider only when a view model is asked for, so each HomeViewModel receives whatever the
 * providers return at that moment. The SavedStateHandle given to create is not passed on to the
 * view model.
 */
package com.brabero.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.CurrentSeasonUseCase;
import com.brabero.domain.FeedLiveUseCase;
import com.brabero.domain.FeedUseCase;
import com.brabero.domain.FeedVipUseCase;
import com.brabero.domain.StatisticsUseCase;
import com.brabero.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  /**
   * Providers are kept unresolved, so building this factory fetches none of the seven
   * dependencies.
   */
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FeedUseCase> feedUseCase;

  private final Provider<FeedLiveUseCase> feedLiveUseCase;

  private final Provider<FeedVipUseCase> feedVipUseCase;

  private final Provider<CurrentSeasonUseCase> seasonUseCase;

  private final Provider<StatisticsUseCase> statisticsUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  @Inject
  HomeViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<FeedUseCase> feedUseCase, Provider<FeedLiveUseCase> feedLiveUseCase,
      Provider<FeedVipUseCase> feedVipUseCase, Provider<CurrentSeasonUseCase> seasonUseCase,
      Provider<StatisticsUseCase> statisticsUseCase,
      Provider<LoadingDialogView> loadingDialogView) {
    this.preferenceStorage = preferenceStorage;
    this.feedUseCase = feedUseCase;
    this.feedLiveUseCase = feedLiveUseCase;
    this.feedVipUseCase = feedVipUseCase;
    this.seasonUseCase = seasonUseCase;
    this.statisticsUseCase = statisticsUseCase;
    this.loadingDialogView = loadingDialogView;
  }

  /**
   * Calls get on all seven providers in the order of HomeViewModel's constructor parameters, so
   * adding, removing or reordering a dependency there means changing this call and the constructor
   * above together.
   */
  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    return new HomeViewModel(preferenceStorage.get(), feedUseCase.get(), feedLiveUseCase.get(), feedVipUseCase.get(), seasonUseCase.get(), statisticsUseCase.get(), loadingDialogView.get());
  }
}
