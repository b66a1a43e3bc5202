/*
 * Base type for the item_country row, holding the bound CountryList and the root mainLayout. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_country. The
 * concrete subclass fills mainLayout through this constructor and implements setViewData, which
 * callers use after inflating or binding.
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
import com.brabero.model.api.CountryList;

/**
 * Binding for item_country: one country's flag and name; mainLayout is the row's root.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  /**
   * The row's root view, passed in from slot 0 of the subclass's binding array.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Written by setViewData and read back by getViewData and the rebind pass.
   */
  @Bindable
  protected CountryList mViewData;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  /**
   * Implemented by the subclass to store the country and schedule a rebind.
   */
  public abstract void setViewData(@Nullable CountryList viewData);

  @Nullable
  public CountryList getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as each non-deprecated factory here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view itself and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the concrete binding for this layout id and casts it to this type.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
