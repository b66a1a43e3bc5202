/*
 * Adds HomeViewModel_AssistedFactory to a Dagger multibound map under HomeViewModel's fully
 * qualified class name, typed as a factory for any ViewModel, so a lookup by that name finds it.
 */
package com.brabero.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brabero.ui.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
