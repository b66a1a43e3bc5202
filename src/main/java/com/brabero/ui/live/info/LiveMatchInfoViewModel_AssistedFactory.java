/*
 * Builds LiveMatchInfoViewModel instances for the androidx Hilt view model factory. It holds seven
 * providers that cover preference storage, match info, detail, line-up, statistics, odds and
 * standings. create resolves all seven together and passes them positionally into the view model.
 * The SavedStateHandle passed in is dropped, so any saved state has to reach the view model some
 * other way.
 */
package com.brabero.ui.live.info;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.bulletin.OddsUseCase;
import com.brabero.domain.league.StandingUseCase;
import com.brabero.domain.live.LiveMatchDetailUseCase;
import com.brabero.domain.live.LiveMatchInfoUseCase;
import com.brabero.domain.live.LiveMatchLineUpUseCase;
import com.brabero.domain.live.LiveMatchStatisticUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LiveMatchInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveMatchInfoViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  /**
   * Despite its name, this field holds a LiveMatchInfoUseCase provider; the typed constructor and
   * create keep it in second position.
   */
  private final Provider<LiveMatchInfoUseCase> liveMatchUseCase;

  private final Provider<LiveMatchDetailUseCase> liveMatchDetailUseCase;

  private final Provider<LiveMatchLineUpUseCase> liveMatchLineUpUseCase;

  private final Provider<LiveMatchStatisticUseCase> liveMatchStatisticUseCase;

  private final Provider<OddsUseCase> oddsUseCase;

  private final Provider<StandingUseCase> standingUseCase;

  @Inject
  LiveMatchInfoViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<LiveMatchInfoUseCase> liveMatchUseCase,
      Provider<LiveMatchDetailUseCase> liveMatchDetailUseCase,
      Provider<LiveMatchLineUpUseCase> liveMatchLineUpUseCase,
      Provider<LiveMatchStatisticUseCase> liveMatchStatisticUseCase,
      Provider<OddsUseCase> oddsUseCase, Provider<StandingUseCase> standingUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.liveMatchUseCase = liveMatchUseCase;
    this.liveMatchDetailUseCase = liveMatchDetailUseCase;
    this.liveMatchLineUpUseCase = liveMatchLineUpUseCase;
    this.liveMatchStatisticUseCase = liveMatchStatisticUseCase;
    this.oddsUseCase = oddsUseCase;
    this.standingUseCase = standingUseCase;
  }

  /**
   * Calls get on each provider exactly once per view model, in the order the
   * LiveMatchInfoViewModel constructor expects; the parameter types differ, so a misplaced
   * argument is caught at compile time.
   */
  @Override
  public LiveMatchInfoViewModel create(SavedStateHandle handle) {
    return new LiveMatchInfoViewModel(preferenceStorage.get(), liveMatchUseCase.get(), liveMatchDetailUseCase.get(), liveMatchLineUpUseCase.get(), liveMatchStatisticUseCase.get(), oddsUseCase.get(), standingUseCase.get());
  }
}
