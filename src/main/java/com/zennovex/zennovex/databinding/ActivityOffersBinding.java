/*
 * Declares the typed holder for the activity_offers layout: header and description texts, a scroll
 * view, and a container with an included loyalty wash status binding, plus one bindable variable,
 * the loyalty view model. The class is abstract, so setLoyaltyVm is left to a subclass, and
 * getLoyaltyVm only reads mLoyaltyVm back. Every inflate overload ends in inflateInternal with
 * R.layout.activity_offers, and both bind overloads map a view that already exists. Overloads
 * without a component argument fill it from DataBindingUtil's default component and delegate to
 * the deprecated variants.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ActivityOffersBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView carpayDescription;

  @NonNull
  public final SuperTextView carpayHeader;

  @NonNull
  public final SuperTextView description;

  @NonNull
  public final SuperTextView header;

  @NonNull
  public final FrameLayout loyaltyWashContainer;

  /**
   * Binding of the included status layout rather than a plain view; its own views and variables
   * are reached through it.
   */
  @NonNull
  public final ViewLoyaltyWashStatusBinding loyaltyWashView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected LoyaltyWashViewModel mLoyaltyVm;

  protected ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView carpayDescription, SuperTextView carpayHeader, SuperTextView description,
      SuperTextView header, FrameLayout loyaltyWashContainer,
      ViewLoyaltyWashStatusBinding loyaltyWashView, ConstraintLayout rootLayout,
      ScrollView scrollView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carpayDescription = carpayDescription;
    this.carpayHeader = carpayHeader;
    this.description = description;
    this.header = header;
    this.loyaltyWashContainer = loyaltyWashContainer;
    this.loyaltyWashView = loyaltyWashView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public abstract void setLoyaltyVm(@Nullable LoyaltyWashViewModel loyaltyVm);

  @Nullable
  public LoyaltyWashViewModel getLoyaltyVm() {
    return mLoyaltyVm;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, null, false, component);
  }

  public static ActivityOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds when view is the root of an
    // activity_offers layout.
    return (ActivityOffersBinding)bind(component, view, R.layout.activity_offers);
  }
}
