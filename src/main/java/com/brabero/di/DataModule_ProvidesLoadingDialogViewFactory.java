/*
 * Dagger factory that supplies a LoadingDialogView by calling the module's provider method on each
 * get, with a null check.
 */
package com.brabero.di;

import com.brabero.widget.LoadingDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesLoadingDialogViewFactory implements Factory<LoadingDialogView> {
  private final DataModule module;

  public DataModule_ProvidesLoadingDialogViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialogView get() {
    // No caching here, so whether callers share one view depends on the module method and the
    // component's scope.
    return providesLoadingDialogView(module);
  }

  public static DataModule_ProvidesLoadingDialogViewFactory create(DataModule module) {
    return new DataModule_ProvidesLoadingDialogViewFactory(module);
  }

  public static LoadingDialogView providesLoadingDialogView(DataModule instance) {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.providesLoadingDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
