/*
 * Puts LiveMatchViewModel_AssistedFactory into the Dagger map of view model factories; the string
 * key must equal LiveMatchViewModel's exact class name, or a lookup by name finds nothing.
 */
package com.brabero.ui.live;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LiveMatchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brabero.ui.live.LiveMatchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LiveMatchViewModel_AssistedFactory factory);
}
