/*
 * Declares the typed binding for the item_choose_league layout. It holds only the bound String and
 * exposes no view fields, while the subclass supplies setViewData and the view update. All the
 * static inflate and bind overloads reach ViewDataBinding with R.layout.item_choose_league; they
 * differ in parent, attach flag and binding component.
 */
package com.brabero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabero.R;

public abstract class ItemChooseLeagueBinding extends ViewDataBinding {
  /**
   * Holds the String last given to setViewData, which may be null. The subclass shows it when it
   * rebinds.
   */
  @Bindable
  protected String mViewData;

  protected ItemChooseLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the implementation this marks the value dirty and schedules a rebind instead of updating
   * the text at once.
   */
  public abstract void setViewData(@Nullable String viewData);

  @Nullable
  public String getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemChooseLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseLeagueBinding>inflateInternal(inflater, R.layout.item_choose_league, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ItemChooseLeagueBinding>inflateInternal(inflater, R.layout.item_choose_league, null, false, component);
  }

  public static ItemChooseLeagueBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_choose_league for this cast to succeed.
    return (ItemChooseLeagueBinding)bind(component, view, R.layout.item_choose_league);
  }
}
