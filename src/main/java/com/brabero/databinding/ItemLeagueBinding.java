/*
 * Base type for the item_league row, holding the bound League and the root mainLayout. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_league. The concrete
 * subclass supplies mainLayout through this constructor and implements setViewData, which callers
 * use after inflating or binding.
 */
package com.brabero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabero.R;
import com.brabero.model.api.League;

/**
 * Binding for item_league: one league's logo and name; mainLayout is the row's root.
 */
public abstract class ItemLeagueBinding extends ViewDataBinding {
  /**
   * The row's root, taken from slot 0 of the subclass's binding array.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Set by setViewData and read by getViewData and the rebind pass.
   */
  @Bindable
  protected League mViewData;

  protected ItemLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  /**
   * The subclass stores the league here and schedules a rebind.
   */
  public abstract void setViewData(@Nullable League viewData);

  @Nullable
  public League getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and with attachToRoot true it also receives the inflated row.
    return ViewDataBinding.<ItemLeagueBinding>inflateInternal(inflater, R.layout.item_league, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemLeagueBinding>inflateInternal(inflater, R.layout.item_league, null, false, component);
  }

  public static ItemLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns the concrete binding for this layout id, cast here to this type.
    return (ItemLeagueBinding)bind(component, view, R.layout.item_league);
  }
}
