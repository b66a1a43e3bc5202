/*
 * Base type for the item_choose_title row, holding the bound OddsGroup. Each static factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. Callers inflate or bind first,
 * then call setViewData, which the concrete subclass implements to schedule a rebind of the row.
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
import com.brabero.model.api.events.OddsGroup;

/**
 * Binding for item_choose_title: the name of one odds group in the bet-type chooser.
 */
public abstract class ItemChooseTitleBinding extends ViewDataBinding {
  @Bindable
  protected OddsGroup mViewData;

  protected ItemChooseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on a
   * later pass, not at once.
   */
  public abstract void setViewData(@Nullable OddsGroup viewData);

  @Nullable
  public OddsGroup getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime's mapper picks the concrete binding for this layout id; root supplies layout
    // params and, with attachToRoot, receives the row.
    return ViewDataBinding.<ItemChooseTitleBinding>inflateInternal(inflater, R.layout.item_choose_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to its container.
    return ViewDataBinding.<ItemChooseTitleBinding>inflateInternal(inflater, R.layout.item_choose_title, null, false, component);
  }

  public static ItemChooseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id and casts it to this type.
    return (ItemChooseTitleBinding)bind(component, view, R.layout.item_choose_title);
  }
}
