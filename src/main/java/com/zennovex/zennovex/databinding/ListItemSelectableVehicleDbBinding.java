/*
 * Declares a data-binding row for a selectable vehicle. It exposes the license number, plan texts,
 * checkmark and inner container as typed fields, alongside two bindable variables: a click
 * listener and a single-vehicle view model. The inflate and bind entry points delegate to
 * ViewDataBinding with this row's layout and use DataBindingUtil's default component when none is
 * given. The variable setters are abstract, so a concrete subclass decides how setting a listener
 * or view model updates the views, while the getters read the protected fields directly.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.user.OnVehicleClickedListener;
import com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ListItemSelectableVehicleDbBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView licenseNumber;

  @NonNull
  public final LinearLayout listItemRoot;

  @NonNull
  public final SuperTextView noPlan;

  @NonNull
  public final SuperTextView plan;

  @NonNull
  public final ImageView selectedCheckmark;

  /**
   * Protected so a concrete subclass can assign it; getClickListener returns null until something
   * does.
   */
  @Bindable
  protected OnVehicleClickedListener mClickListener;

  /**
   * Read by getVm, which returns null until a subclass stores a view model here.
   */
  @Bindable
  protected SingleVehicleViewModel mVm;

  /**
   * Unlike the plain view bindings, the root is handed to the superclass rather than kept in a
   * field here, and _localFieldCount is forwarded unchanged.
   */
  protected ListItemSelectableVehicleDbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView licenseNumber, LinearLayout listItemRoot,
      SuperTextView noPlan, SuperTextView plan, ImageView selectedCheckmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseNumber = licenseNumber;
    this.listItemRoot = listItemRoot;
    this.noPlan = noPlan;
    this.plan = plan;
    this.selectedCheckmark = selectedCheckmark;
  }

  public abstract void setClickListener(@Nullable OnVehicleClickedListener clickListener);

  @Nullable
  public OnVehicleClickedListener getClickListener() {
    return mClickListener;
  }

  public abstract void setVm(@Nullable SingleVehicleViewModel vm);

  @Nullable
  public SingleVehicleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListItemSelectableVehicleDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the deprecated
    // overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectableVehicleDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSelectableVehicleDbBinding>inflateInternal(inflater, R.layout.list_item_selectable_vehicle_db, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectableVehicleDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectableVehicleDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the row starts detached and without a
    // container's layout params.
    return ViewDataBinding.<ListItemSelectableVehicleDbBinding>inflateInternal(inflater, R.layout.list_item_selectable_vehicle_db, null, false, component);
  }

  @NonNull
  public static ListItemSelectableVehicleDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectableVehicleDbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this row's layout id along with the view so the data-binding library binds it against
    // that layout; the result is cast back to this type.
    return (ListItemSelectableVehicleDbBinding)bind(component, view, R.layout.list_item_selectable_vehicle_db);
  }
}
