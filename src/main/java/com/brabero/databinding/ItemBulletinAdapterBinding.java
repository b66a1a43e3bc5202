/*
 * Declares the typed binding for the item_bulletin_adapter layout. It holds direct references to
 * seven of that layout's views and to the bound Bulletin, while the subclass supplies setViewData
 * and the actual view updates. All the static inflate and bind methods route into ViewDataBinding
 * with R.layout.item_bulletin_adapter; they differ only in parent, attach flag and binding
 * component.
 */
package com.brabero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabero.R;
import com.brabero.model.api.bulletin.Bulletin;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBulletinAdapterBinding extends ViewDataBinding {
  /**
   * Holds the last Bulletin passed to setViewData, which may be null. The subclass reads it when
   * it rebinds the views.
   */
  @Bindable
  protected Bulletin mViewData;

  public final CircleImageView countryImage;

  public final RelativeLayout layoutHeader;

  public final ConstraintLayout main;

  public final RecyclerView rvEvents;

  public final AppCompatTextView textViewCountry;

  public final AppCompatTextView textViewNoRate;

  public final AppCompatTextView textViewStandingName;

  protected ItemBulletinAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView countryImage, RelativeLayout layoutHeader, ConstraintLayout main,
      RecyclerView rvEvents, AppCompatTextView textViewCountry, AppCompatTextView textViewNoRate,
      AppCompatTextView textViewStandingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.layoutHeader = layoutHeader;
    this.main = main;
    this.rvEvents = rvEvents;
    this.textViewCountry = textViewCountry;
    this.textViewNoRate = textViewNoRate;
    this.textViewStandingName = textViewStandingName;
  }

  /**
   * The implementation below only stores the value, marks it dirty and schedules a rebind. It does
   * not update the views immediately.
   */
  public abstract void setViewData(@Nullable Bulletin viewData);

  @Nullable
  public Bulletin getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemBulletinAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil holds, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletinAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is cast to this binding type, so the
    // id and the class must stay paired.
    return ViewDataBinding.<ItemBulletinAdapterBinding>inflateInternal(inflater, R.layout.item_bulletin_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBulletinAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletinAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemBulletinAdapterBinding>inflateInternal(inflater, R.layout.item_bulletin_adapter, null, false, component);
  }

  public static ItemBulletinAdapterBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBulletinAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from item_bulletin_adapter.
    return (ItemBulletinAdapterBinding)bind(component, view, R.layout.item_bulletin_adapter);
  }
}
