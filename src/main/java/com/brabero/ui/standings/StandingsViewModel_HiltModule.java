/*
 * Binds StandingsViewModel_AssistedFactory into a Dagger map of view-model factories, keyed by the
 * standings view model's fully qualified class name.
 */
package com.brabero.ui.standings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StandingsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brabero.ui.standings.StandingsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StandingsViewModel_AssistedFactory factory);
}
