/*
 * Registers LiveMatchInfoViewModel_AssistedFactory in Dagger's string-keyed map of view model
 * factories, keyed by LiveMatchInfoViewModel's fully qualified class name, which must stay in step
 * with that class.
 */
package com.brabero.ui.live.info;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LiveMatchInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brabero.ui.live.info.LiveMatchInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LiveMatchInfoViewModel_AssistedFactory factory);
}
