/*
 * Declares typed references to the nineteen views of the fragment_purchase_product layout,
 * together with a bindable PurchaseProductViewModel slot. The constructor stores each view passed
 * by a subclass in a final field. mVm starts null and is assigned through setVm, which subclasses
 * implement. The static inflate and bind overloads all resolve to ViewDataBinding calls keyed by
 * fragment_purchase_product, and those without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.product.PurchaseProductViewModel;
import com.zennovex.zennovex.views.NamedSelectView;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class FragmentPurchaseProductBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton actionButton;

  @NonNull
  public final SwitchButton autorenewSubscription;

  @NonNull
  public final LinearLayout autorenewSubscriptionContainer;

  @NonNull
  public final SuperTextView cancelInfo;

  @NonNull
  public final RelativeLayout clubBanner;

  @NonNull
  public final LinearLayout clubBannerContent;

  @NonNull
  public final SuperTextView clubIcon;

  @NonNull
  public final SuperTextView coupon;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final SuperTextView info;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NamedSelectView selectProduct;

  @NonNull
  public final NamedSelectView selectSite;

  @NonNull
  public final NamedSelectView selectVehicle;

  @NonNull
  public final SuperButton skipButton;

  @NonNull
  public final SuperTextView subtitle;

  @NonNull
  public final SuperTextView termsAndConditions;

  @Bindable
  protected PurchaseProductViewModel mVm;

  /**
   * Views come in alphabetical order of field name, and a subclass must keep this order exactly.
   * Neighbouring parameters often share a type, such as clubIcon and coupon or selectProduct,
   * selectSite and selectVehicle, so a swapped pair would still compile.
   */
  protected FragmentPurchaseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperButton actionButton, SwitchButton autorenewSubscription,
      LinearLayout autorenewSubscriptionContainer, SuperTextView cancelInfo,
      RelativeLayout clubBanner, LinearLayout clubBannerContent, SuperTextView clubIcon,
      SuperTextView coupon, LinearLayout couponContainer, FrameLayout fragment, SuperTextView info,
      FrameLayout rootLayout, ScrollView scrollView, NamedSelectView selectProduct,
      NamedSelectView selectSite, NamedSelectView selectVehicle, SuperButton skipButton,
      SuperTextView subtitle, SuperTextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.autorenewSubscription = autorenewSubscription;
    this.autorenewSubscriptionContainer = autorenewSubscriptionContainer;
    this.cancelInfo = cancelInfo;
    this.clubBanner = clubBanner;
    this.clubBannerContent = clubBannerContent;
    this.clubIcon = clubIcon;
    this.coupon = coupon;
    this.couponContainer = couponContainer;
    this.fragment = fragment;
    this.info = info;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.selectProduct = selectProduct;
    this.selectSite = selectSite;
    this.selectVehicle = selectVehicle;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * Subclasses decide how the assigned model is stored and applied to the views; this type only
   * declares the setter.
   */
  public abstract void setVm(@Nullable PurchaseProductViewModel vm);

  @Nullable
  public PurchaseProductViewModel getVm() {
    // getVm returns null until a model has been set, so callers must handle the case with no
    // model.
    return mVm;
  }

  @NonNull
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, and the returned binding
    // still refers to the layout root.
    return ViewDataBinding.<FragmentPurchaseProductBinding>inflateInternal(inflater, R.layout.fragment_purchase_product, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<FragmentPurchaseProductBinding>inflateInternal(inflater, R.layout.fragment_purchase_product, null, false, component);
  }

  public static FragmentPurchaseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_purchase_product, because bind is
    // keyed by that layout id.
    return (FragmentPurchaseProductBinding)bind(component, view, R.layout.fragment_purchase_product);
  }
}
