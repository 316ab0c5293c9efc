/*
 * Declares the binding for the fragment_vehicle_list_enhanced layout, holding the empty-state text
 * view, the RecyclerView and the root LinearLayout, plus the bindable model field mVm. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * the ViewDataBinding helpers. Subclasses supply setVm, which stores the model that getVm returns.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedViewModel;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class FragmentVehicleListEnhancedBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected VehicleListEnhancedViewModel mVm;

  /**
   * The three views arrive already resolved from the inflated hierarchy. _localFieldCount tells
   * the base class how many observable fields the subclass will watch.
   */
  protected FragmentVehicleListEnhancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView emptyText, RecyclerView list, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.list = list;
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable VehicleListEnhancedViewModel vm);

  @Nullable
  public VehicleListEnhancedViewModel getVm() {
    // Returns the model last passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentVehicleListEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleListEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleListEnhancedBinding>inflateInternal(inflater, R.layout.fragment_vehicle_list_enhanced, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVehicleListEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleListEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and its layout attributes are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentVehicleListEnhancedBinding>inflateInternal(inflater, R.layout.fragment_vehicle_list_enhanced, null, false, component);
  }

  public static FragmentVehicleListEnhancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleListEnhancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_vehicle_list_enhanced, because bind picks
    // the binding by that layout id.
    return (FragmentVehicleListEnhancedBinding)bind(component, view, R.layout.fragment_vehicle_list_enhanced);
  }
}
