/*
 * Binds one standings row layout to a Standing value: it holds typed references to the row's
 * container and text views, exposes the current Standing through getViewData, and offers inflate
 * and bind entry points that build a binding either from a fresh inflation of item_standings or
 * from a view that was already inflated. Subclasses implement setViewData and copy the Standing's
 * fields into the views. Callers keep the binding and read the public view fields directly instead
 * of looking views up.
 */
package com.brabero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabero.R;
import com.brabero.model.api.Standing;

public abstract class ItemStandingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView tvAgainstGoal;

  @NonNull
  public final AppCompatTextView tvAvrange;

  @NonNull
  public final AppCompatTextView tvDraw;

  @NonNull
  public final AppCompatTextView tvForGoal;

  @NonNull
  public final AppCompatTextView tvLose;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvWin;

  /**
   * Last Standing passed to setViewData, possibly null; the Bindable mark lets listeners on the
   * viewData property id react when it changes.
   */
  @Bindable
  protected Standing mViewData;

  /**
   * Each view argument must come from the item_standings hierarchy, since the fields are final and
   * never re-resolved after this.
   */
  protected ItemStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, AppCompatTextView tvAgainstGoal, AppCompatTextView tvAvrange,
      AppCompatTextView tvDraw, AppCompatTextView tvForGoal, AppCompatTextView tvLose,
      AppCompatTextView tvPoint, AppCompatTextView tvRank, AppCompatTextView tvTeamName,
      AppCompatTextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvAgainstGoal = tvAgainstGoal;
    this.tvAvrange = tvAvrange;
    this.tvDraw = tvDraw;
    this.tvForGoal = tvForGoal;
    this.tvLose = tvLose;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
    this.tvWin = tvWin;
  }

  /**
   * Null is accepted; the implementation stores the value and schedules a rebind rather than
   * writing the views on this call.
   */
  public abstract void setViewData(@Nullable Standing viewData);

  @Nullable
  public Standing getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload using the default binding component; with attachToRoot
    // false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandingsBinding>inflateInternal(inflater, R.layout.item_standings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandingsBinding>inflateInternal(inflater, R.layout.item_standings, null, false, component);
  }

  public static ItemStandingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_standings layout; any other layout gives a
    // binding of a different type.
    return (ItemStandingsBinding)bind(component, view, R.layout.item_standings);
  }
}
