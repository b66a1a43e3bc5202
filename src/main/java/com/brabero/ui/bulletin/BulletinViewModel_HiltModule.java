/*
 * Binds BulletinViewModel_AssistedFactory into a Dagger map under the qualified class name of the
 * view model, so a lookup by that string finds the factory.
 */
package com.brabero.ui.bulletin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BulletinViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brabero.ui.bulletin.BulletinViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BulletinViewModel_AssistedFactory factory);
}
