/*
 * Holds typed references to the header text view and the list of the fragment_equipment_list
 * layout for data binding. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * that layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component explicitly.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class FragmentEquipmentListBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView header;

  @NonNull
  public final RecyclerView list;

  /**
   * A subclass supplies both views already resolved from the layout, and the base class receives
   * _localFieldCount unchanged.
   */
  protected FragmentEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  @NonNull
  public static FragmentEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentListBinding>inflateInternal(inflater, R.layout.fragment_equipment_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentEquipmentListBinding>inflateInternal(inflater, R.layout.fragment_equipment_list, null, false, component);
  }

  public static FragmentEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_equipment_list layout, because bind
    // is keyed by that layout id.
    return (FragmentEquipmentListBinding)bind(component, view, R.layout.fragment_equipment_list);
  }
}
