/*
 * Supplies LiveMatchInfoViewModel_AssistedFactory objects to Dagger as a Factory. Its seven
 * providers stay unresolved and are sent through newInstance into a new assisted factory on every
 * get. The static create builds this Factory from the same seven providers. newInstance is the
 * single place that calls the assisted factory's constructor, so get and any direct static caller
 * build it the same way.
 */
package com.brabero.ui.live.info;

import com.brabero.data.PreferenceStorage;
import com.brabero.domain.bulletin.OddsUseCase;
import com.brabero.domain.league.StandingUseCase;
import com.brabero.domain.live.LiveMatchDetailUseCase;
import com.brabero.domain.live.LiveMatchInfoUseCase;
import com.brabero.domain.live.LiveMatchLineUpUseCase;
import com.brabero.domain.live.LiveMatchStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMatchInfoViewModel_AssistedFactory_Factory implements Factory<LiveMatchInfoViewModel_AssistedFactory> {
  /**
   * All seven fields are final and are set only in the constructor, so one instance always hands
   * out the same set of providers.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LiveMatchInfoUseCase> liveMatchUseCaseProvider;

  private final Provider<LiveMatchDetailUseCase> liveMatchDetailUseCaseProvider;

  private final Provider<LiveMatchLineUpUseCase> liveMatchLineUpUseCaseProvider;

  private final Provider<LiveMatchStatisticUseCase> liveMatchStatisticUseCaseProvider;

  private final Provider<OddsUseCase> oddsUseCaseProvider;

  private final Provider<StandingUseCase> standingUseCaseProvider;

  /**
   * Keeps the parameter order of the assisted factory's constructor, so both can pass the same
   * arguments straight through.
   */
  public LiveMatchInfoViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LiveMatchInfoUseCase> liveMatchUseCaseProvider,
      Provider<LiveMatchDetailUseCase> liveMatchDetailUseCaseProvider,
      Provider<LiveMatchLineUpUseCase> liveMatchLineUpUseCaseProvider,
      Provider<LiveMatchStatisticUseCase> liveMatchStatisticUseCaseProvider,
      Provider<OddsUseCase> oddsUseCaseProvider,
      Provider<StandingUseCase> standingUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.liveMatchUseCaseProvider = liveMatchUseCaseProvider;
    this.liveMatchDetailUseCaseProvider = liveMatchDetailUseCaseProvider;
    this.liveMatchLineUpUseCaseProvider = liveMatchLineUpUseCaseProvider;
    this.liveMatchStatisticUseCaseProvider = liveMatchStatisticUseCaseProvider;
    this.oddsUseCaseProvider = oddsUseCaseProvider;
    this.standingUseCaseProvider = standingUseCaseProvider;
  }

  /**
   * Delegates to newInstance instead of calling the constructor itself, so the construction logic
   * exists in one place; each call yields a new object.
   */
  @Override
  public LiveMatchInfoViewModel_AssistedFactory get() {
    return newInstance(preferenceStorageProvider, liveMatchUseCaseProvider, liveMatchDetailUseCaseProvider, liveMatchLineUpUseCaseProvider, liveMatchStatisticUseCaseProvider, oddsUseCaseProvider, standingUseCaseProvider);
  }

  /**
   * Static entry that only forwards to the constructor; it adds no validation or caching.
   */
  public static LiveMatchInfoViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LiveMatchInfoUseCase> liveMatchUseCaseProvider,
      Provider<LiveMatchDetailUseCase> liveMatchDetailUseCaseProvider,
      Provider<LiveMatchLineUpUseCase> liveMatchLineUpUseCaseProvider,
      Provider<LiveMatchStatisticUseCase> liveMatchStatisticUseCaseProvider,
      Provider<OddsUseCase> oddsUseCaseProvider,
      Provider<StandingUseCase> standingUseCaseProvider) {
    return new LiveMatchInfoViewModel_AssistedFactory_Factory(preferenceStorageProvider, liveMatchUseCaseProvider, liveMatchDetailUseCaseProvider, liveMatchLineUpUseCaseProvider, liveMatchStatisticUseCaseProvider, oddsUseCaseProvider, standingUseCaseProvider);
  }

  /**
   * Relies on sharing a package with the assisted factory, whose injected constructor is
   * package-private; moving either class out of this package would break this call.
   */
  public static LiveMatchInfoViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LiveMatchInfoUseCase> liveMatchUseCaseProvider,
      Provider<LiveMatchDetailUseCase> liveMatchDetailUseCaseProvider,
      Provider<LiveMatchLineUpUseCase> liveMatchLineUpUseCaseProvider,
      Provider<LiveMatchStatisticUseCase> liveMatchStatisticUseCaseProvider,
      Provider<OddsUseCase> oddsUseCaseProvider,
      Provider<StandingUseCase> standingUseCaseProvider) {
    return new LiveMatchInfoViewModel_AssistedFactory(preferenceStorageProvider, liveMatchUseCaseProvider, liveMatchDetailUseCaseProvider, liveMatchLineUpUseCaseProvider, liveMatchStatisticUseCaseProvider, oddsUseCaseProvider, standingUseCaseProvider);
  }
}
