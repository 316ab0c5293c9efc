/*
 * Declares the binding for the list_enhanced_footer_add_item layout, exposing its add button and
 * two bindable values: a ListFooterViewModel and an OnFooterClickedListener. The getters return
 * whatever the subclass setters last stored. Each inflate and bind overload without a component
 * falls through to a deprecated version with DataBindingUtil.getDefaultComponent(). That version
 * hands the layout id to the ViewDataBinding helpers.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.user.ListFooterViewModel;
import com.zennovex.zennovex.fragments.user.OnFooterClickedListener;
import com.zennovex.zennovex.views.SuperButton;

public abstract class ListEnhancedFooterAddItemBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton addButton;

  @Bindable
  protected ListFooterViewModel mVm;

  @Bindable
  protected OnFooterClickedListener mClickListener;

  /**
   * The add button arrives already resolved from the inflated views. The field count says how many
   * observables the subclass watches.
   */
  protected ListEnhancedFooterAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  public abstract void setVm(@Nullable ListFooterViewModel vm);

  @Nullable
  public ListFooterViewModel getVm() {
    // Null until setVm is called.
    return mVm;
  }

  public abstract void setClickListener(@Nullable OnFooterClickedListener clickListener);

  @Nullable
  public OnFooterClickedListener getClickListener() {
    // Null until setClickListener is called, and the click path checks for that.
    return mClickListener;
  }

  @NonNull
  public static ListEnhancedFooterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEnhancedFooterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListEnhancedFooterAddItemBinding>inflateInternal(inflater, R.layout.list_enhanced_footer_add_item, parent, attachToParent, component);
  }

  @NonNull
  public static ListEnhancedFooterAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEnhancedFooterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListEnhancedFooterAddItemBinding>inflateInternal(inflater, R.layout.list_enhanced_footer_add_item, null, false, component);
  }

  public static ListEnhancedFooterAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEnhancedFooterAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_enhanced_footer_add_item, because bind picks the binding by
    // that layout id.
    return (ListEnhancedFooterAddItemBinding)bind(component, view, R.layout.list_enhanced_footer_add_item);
  }
}
