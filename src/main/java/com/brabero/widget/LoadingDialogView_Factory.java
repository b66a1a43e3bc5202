/*
 * Creates LoadingDialogView objects for injection; the view takes no dependencies, so one shared
 * factory suffices.
 */
package com.brabero.widget;

import dagger.internal.Factory;

public final class LoadingDialogView_Factory implements Factory<LoadingDialogView> {
  @Override
  public LoadingDialogView get() {
    return newInstance();
  }

  public static LoadingDialogView_Factory create() {
    // Always returns the same factory, created when the holder class is first used, while get
    // still builds a new view per call.
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDialogView newInstance() {
    return new LoadingDialogView();
  }

  private static final class InstanceHolder {
    private static final LoadingDialogView_Factory INSTANCE = new LoadingDialogView_Factory();
  }
}
