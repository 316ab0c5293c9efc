/*
 * Declares the typed holder for the activity_select_operation_option layout: a list with an
 * empty-state text, a button for buying a wash package, and a ConstraintLayout container with an
 * included loyalty wash status binding. Its one bindable variable, the loyalty view model, is held
 * in mLoyaltyVm. setLoyaltyVm is abstract and left to a subclass, and getLoyaltyVm only reads the
 * field. Inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated variants. All of them resolve
 * R.layout.activity_select_operation_option.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ActivitySelectOperationOptionBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton buyWashPackageButton;

  @NonNull
  public final SuperTextView emptyText;

  @NonNull
  public final RecyclerView list;

  /**
   * Here the container is a ConstraintLayout, not the FrameLayout used by the offers layout, so
   * code that casts it must use this type.
   */
  @NonNull
  public final ConstraintLayout loyaltyWashContainer;

  /**
   * Nested binding for the included status layout; its views and variables are reached through it.
   */
  @NonNull
  public final ViewLoyaltyWashStatusBinding loyaltyWashView;

  /**
   * Null until setLoyaltyVm runs.
   */
  @Bindable
  protected LoyaltyWashViewModel mLoyaltyVm;

  protected ActivitySelectOperationOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton buyWashPackageButton, SuperTextView emptyText,
      RecyclerView list, ConstraintLayout loyaltyWashContainer,
      ViewLoyaltyWashStatusBinding loyaltyWashView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyWashPackageButton = buyWashPackageButton;
    this.emptyText = emptyText;
    this.list = list;
    this.loyaltyWashContainer = loyaltyWashContainer;
    this.loyaltyWashView = loyaltyWashView;
  }

  public abstract void setLoyaltyVm(@Nullable LoyaltyWashViewModel loyaltyVm);

  @Nullable
  public LoyaltyWashViewModel getLoyaltyVm() {
    return mLoyaltyVm;
  }

  @NonNull
  public static ActivitySelectOperationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOperationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivitySelectOperationOptionBinding>inflateInternal(inflater, R.layout.activity_select_operation_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOperationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOperationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOperationOptionBinding>inflateInternal(inflater, R.layout.activity_select_operation_option, null, false, component);
  }

  public static ActivitySelectOperationOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOperationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds when view is this layout's root.
    return (ActivitySelectOperationOptionBinding)bind(component, view, R.layout.activity_select_operation_option);
  }
}
