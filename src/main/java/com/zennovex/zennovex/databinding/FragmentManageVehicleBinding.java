/*
 * Declares typed references to the twenty views of the fragment_manage_vehicle layout: a scroll
 * container, text inputs, selectors, a product row, and the done and skip buttons. The constructor
 * receives every view from a subclass and stores each one in a final field, so the references stay
 * fixed for the life of the binding. Instances come from the static inflate and bind overloads,
 * each of which resolves to a ViewDataBinding call keyed by fragment_manage_vehicle. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.NamedSelectView;
import com.zennovex.zennovex.views.NamedTextInputView;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class FragmentManageVehicleBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView cannotEditLicense;

  @NonNull
  public final NamedTextInputView color;

  @NonNull
  public final SuperTextView containerTitle;

  @NonNull
  public final NamedSelectView country;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final SuperButton doneButton;

  @NonNull
  public final SuperTextView info;

  @NonNull
  public final NamedSelectView make;

  @NonNull
  public final NamedSelectView model;

  @NonNull
  public final NamedTextInputView plateNumber;

  @NonNull
  public final SuperTextView product;

  @NonNull
  public final SuperImageView productChevron;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectProductContainer;

  @NonNull
  public final SuperTextView selectProductTitle;

  @NonNull
  public final SuperButton skipButton;

  @NonNull
  public final NamedSelectView state;

  @NonNull
  public final SuperTextView subscriptionCancelledMessage;

  @NonNull
  public final SuperTextView title;

  @NonNull
  public final NamedSelectView year;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass the views in
   * exactly this order. Several neighbouring parameters share a type, such as make and model, both
   * NamedSelectView, so a swapped pair would still compile.
   */
  protected FragmentManageVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView cannotEditLicense, NamedTextInputView color, SuperTextView containerTitle,
      NamedSelectView country, LinearLayout detailsLayout, SuperButton doneButton,
      SuperTextView info, NamedSelectView make, NamedSelectView model,
      NamedTextInputView plateNumber, SuperTextView product, SuperImageView productChevron,
      ScrollView scrollView, ConstraintLayout selectProductContainer,
      SuperTextView selectProductTitle, SuperButton skipButton, NamedSelectView state,
      SuperTextView subscriptionCancelledMessage, SuperTextView title, NamedSelectView year) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cannotEditLicense = cannotEditLicense;
    this.color = color;
    this.containerTitle = containerTitle;
    this.country = country;
    this.detailsLayout = detailsLayout;
    this.doneButton = doneButton;
    this.info = info;
    this.make = make;
    this.model = model;
    this.plateNumber = plateNumber;
    this.product = product;
    this.productChevron = productChevron;
    this.scrollView = scrollView;
    this.selectProductContainer = selectProductContainer;
    this.selectProductTitle = selectProductTitle;
    this.skipButton = skipButton;
    this.state = state;
    this.subscriptionCancelledMessage = subscriptionCancelledMessage;
    this.title = title;
    this.year = year;
  }

  @NonNull
  public static FragmentManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload passes the default component to the deprecated four-argument overload, so both
    // paths inflate the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageVehicleBinding>inflateInternal(inflater, R.layout.fragment_manage_vehicle, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentManageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root element's layout params are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentManageVehicleBinding>inflateInternal(inflater, R.layout.fragment_manage_vehicle, null, false, component);
  }

  public static FragmentManageVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_manage_vehicle layout, because bind
    // uses that layout id to create the matching binding.
    return (FragmentManageVehicleBinding)bind(component, view, R.layout.fragment_manage_vehicle);
  }
}
