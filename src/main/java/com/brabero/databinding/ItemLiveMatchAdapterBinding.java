/*
 * Base type for the item_live_match_adapter row, holding the bound LiveMatch and the rvEvents list
 * view. Each static factory ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The concrete subclass passes rvEvents through this constructor and implements setViewData.
 * Callers inflate or bind the row, then set the match.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brabero.R;
import com.brabero.model.api.live.LiveMatch;

/**
 * Binding for item_live_match_adapter: a league's flag and name over its live events, which the caller puts
 * in rvEvents.
 */
public abstract class ItemLiveMatchAdapterBinding extends ViewDataBinding {
  /**
   * Taken from binding slot 3, which the subclass finds by id; no binding expression writes to it.
   */
  @NonNull
  public final RecyclerView rvEvents;

  /**
   * Written by setViewData, read by getViewData and the rebind pass.
   */
  @Bindable
  protected LiveMatch mViewData;

  protected ItemLiveMatchAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvents = rvEvents;
  }

  /**
   * The subclass stores the match and schedules a rebind of the flag and name.
   */
  public abstract void setViewData(@Nullable LiveMatch viewData);

  @Nullable
  public LiveMatch getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemLiveMatchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMatchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and with attachToRoot true it also receives the inflated row.
    return ViewDataBinding.<ItemLiveMatchAdapterBinding>inflateInternal(inflater, R.layout.item_live_match_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveMatchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveMatchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemLiveMatchAdapterBinding>inflateInternal(inflater, R.layout.item_live_match_adapter, null, false, component);
  }

  public static ItemLiveMatchAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMatchAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ItemLiveMatchAdapterBinding)bind(component, view, R.layout.item_live_match_adapter);
  }
}
