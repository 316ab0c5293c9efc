/*
 * Declares the data-binding holder for the activity_site_list screen. It has final fields for the
 * map container, the sliding layout, the site list header and fragment, the booking and
 * notification banners, the QR scan controls, and a blurred loyalty wash box whose included status
 * layout is reached through its own binding. It carries one bindable variable, the loyalty wash
 * view model, and leaves that variable's setter to the concrete subclass. Every static inflate and
 * bind method funnels into ViewDataBinding with R.layout.activity_site_list, using the default
 * binding component unless a caller passes one.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivitySiteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookingAttention;

  @NonNull
  public final RelativeLayout bookingBanner;

  @NonNull
  public final SuperTextView bookingContent;

  @NonNull
  public final SuperImageView expandArrow;

  @NonNull
  public final BlurView loyaltyWashContainer;

  @NonNull
  public final ConstraintLayout loyaltyWashInnerContainer;

  /**
   * A nested binding object rather than a view, standing for the included status layout; the
   * subclass passes the view model to it and runs its bindings together with this one.
   */
  @NonNull
  public final ViewLoyaltyWashStatusBinding loyaltyWashView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView notificationAttention;

  @NonNull
  public final ConstraintLayout notificationBanner;

  @NonNull
  public final FrameLayout notificationBannerLayout;

  @NonNull
  public final SuperTextView notificationContent;

  @NonNull
  public final SuperTextView notificationCountIndicator;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SuperButton scanQrButton;

  @NonNull
  public final LinearLayout scanQrContainer;

  @NonNull
  public final FrameLayout siteListFragment;

  @NonNull
  public final SuperTextView siteListHeader;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * The current view model, which stays null until setLoyaltyVm is called and after it is called
   * with null; getLoyaltyVm returns it and the subclass reads it when bindings run.
   */
  @Bindable
  protected LoyaltyWashViewModel mLoyaltyVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources this binding can watch; the
   * subclass passes that count together with the views it located.
   */
  protected ActivitySiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookingAttention, RelativeLayout bookingBanner, SuperTextView bookingContent,
      SuperImageView expandArrow, BlurView loyaltyWashContainer,
      ConstraintLayout loyaltyWashInnerContainer, ViewLoyaltyWashStatusBinding loyaltyWashView,
      FragmentContainerView map, ImageView notificationAttention,
      ConstraintLayout notificationBanner, FrameLayout notificationBannerLayout,
      SuperTextView notificationContent, SuperTextView notificationCountIndicator,
      RelativeLayout rootLayout, SuperButton scanQrButton, LinearLayout scanQrContainer,
      FrameLayout siteListFragment, SuperTextView siteListHeader,
      SlidingUpPanelLayout slidingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingAttention = bookingAttention;
    this.bookingBanner = bookingBanner;
    this.bookingContent = bookingContent;
    this.expandArrow = expandArrow;
    this.loyaltyWashContainer = loyaltyWashContainer;
    this.loyaltyWashInnerContainer = loyaltyWashInnerContainer;
    this.loyaltyWashView = loyaltyWashView;
    this.map = map;
    this.notificationAttention = notificationAttention;
    this.notificationBanner = notificationBanner;
    this.notificationBannerLayout = notificationBannerLayout;
    this.notificationContent = notificationContent;
    this.notificationCountIndicator = notificationCountIndicator;
    this.rootLayout = rootLayout;
    this.scanQrButton = scanQrButton;
    this.scanQrContainer = scanQrContainer;
    this.siteListFragment = siteListFragment;
    this.siteListHeader = siteListHeader;
    this.slidingLayout = slidingLayout;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setLoyaltyVm(@Nullable LoyaltyWashViewModel loyaltyVm);

  @Nullable
  public LoyaltyWashViewModel getLoyaltyVm() {
    return mLoyaltyVm;
  }

  @NonNull
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument; the overloads that take a component are deprecated in favour of the
    // default-component ones.
    return ViewDataBinding.<ActivitySiteListBinding>inflateInternal(inflater, R.layout.activity_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySiteListBinding>inflateInternal(inflater, R.layout.activity_site_list, null, false, component);
  }

  public static ActivitySiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id, hence the
    // cast; the view passed in must be the root of an activity_site_list layout.
    return (ActivitySiteListBinding)bind(component, view, R.layout.activity_site_list);
  }
}
