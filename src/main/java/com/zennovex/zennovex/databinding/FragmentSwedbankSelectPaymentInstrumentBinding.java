/*
 * Declares the data-binding contract for the fragment_swedbank_select_payment_instrument layout.
 * It holds nineteen view fields and a bindable view model in mVm. The fields form two tappable
 * ConstraintLayout rows, card and carpay, each with its own logo, chevron, title and separator,
 * plus shared texts, brand logos and a skip button. Every inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), and a concrete subclass
 * implements setVm.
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

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class FragmentSwedbankSelectPaymentInstrumentBinding extends ViewDataBinding {
  /**
   * The card row container, holding cardLogo, cardTitle and cardChevron among its views.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final SuperImageView cardChevron;

  @NonNull
  public final SuperImageView cardLogo;

  /**
   * Typed as a plain View, so only View methods are available on the separators without a cast.
   */
  @NonNull
  public final View cardSeparator;

  @NonNull
  public final SuperTextView cardTitle;

  /**
   * The carpay row container; unlike the card row it also has a details text, carpayDetails.
   */
  @NonNull
  public final ConstraintLayout carpay;

  @NonNull
  public final SuperImageView carpayChevron;

  @NonNull
  public final SuperTextView carpayDetails;

  @NonNull
  public final SuperImageView carpayLogo;

  @NonNull
  public final View carpaySeparator;

  @NonNull
  public final SuperTextView carpayTitle;

  @NonNull
  public final SuperTextView info;

  @NonNull
  public final SuperImageView mastercardLogo;

  @NonNull
  public final SuperTextView optionalTitle;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final SuperButton skipButton;

  @NonNull
  public final SuperTextView skipDetails;

  @NonNull
  public final SuperTextView subtitle;

  @NonNull
  public final SuperImageView visaLogo;

  /**
   * Written by the subclass's setVm and read by getVm; it is null until a model is set.
   */
  @Bindable
  protected SwedbankSelectPaymentInstrumentViewModel mVm;

  /**
   * The subclass must pass the views in exactly this parameter order, because they are assigned
   * positionally. _localFieldCount is the number of observable slots reserved in ViewDataBinding.
   */
  protected FragmentSwedbankSelectPaymentInstrumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout card, SuperImageView cardChevron,
      SuperImageView cardLogo, View cardSeparator, SuperTextView cardTitle,
      ConstraintLayout carpay, SuperImageView carpayChevron, SuperTextView carpayDetails,
      SuperImageView carpayLogo, View carpaySeparator, SuperTextView carpayTitle,
      SuperTextView info, SuperImageView mastercardLogo, SuperTextView optionalTitle,
      View separatorTop, SuperButton skipButton, SuperTextView skipDetails,
      SuperTextView subtitle, SuperImageView visaLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardChevron = cardChevron;
    this.cardLogo = cardLogo;
    this.cardSeparator = cardSeparator;
    this.cardTitle = cardTitle;
    this.carpay = carpay;
    this.carpayChevron = carpayChevron;
    this.carpayDetails = carpayDetails;
    this.carpayLogo = carpayLogo;
    this.carpaySeparator = carpaySeparator;
    this.carpayTitle = carpayTitle;
    this.info = info;
    this.mastercardLogo = mastercardLogo;
    this.optionalTitle = optionalTitle;
    this.separatorTop = separatorTop;
    this.skipButton = skipButton;
    this.skipDetails = skipDetails;
    this.subtitle = subtitle;
    this.visaLogo = visaLogo;
  }

  public abstract void setVm(@Nullable SwedbankSelectPaymentInstrumentViewModel vm);

  @Nullable
  public SwedbankSelectPaymentInstrumentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSwedbankSelectPaymentInstrumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * LayoutInflaters without DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSwedbankSelectPaymentInstrumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses an explicit type argument on the generic inflateInternal instead of a cast, so the
    // returned binding takes this type.
    return ViewDataBinding.<FragmentSwedbankSelectPaymentInstrumentBinding>inflateInternal(inflater, R.layout.fragment_swedbank_select_payment_instrument, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwedbankSelectPaymentInstrumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component, so this matches the deprecated overload below with that
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * LayoutInflaters without DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSwedbankSelectPaymentInstrumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place getRoot() in a
    // container itself.
    return ViewDataBinding.<FragmentSwedbankSelectPaymentInstrumentBinding>inflateInternal(inflater, R.layout.fragment_swedbank_select_payment_instrument, null, false, component);
  }

  public static FragmentSwedbankSelectPaymentInstrumentBinding bind(@NonNull View view) {
    // Uses the default component, which keeps this consistent with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * LayoutInflaters without DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSwedbankSelectPaymentInstrumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id on the given view, and the cast gives it
    // this type.
    return (FragmentSwedbankSelectPaymentInstrumentBinding)bind(component, view, R.layout.fragment_swedbank_select_payment_instrument);
  }
}
