/*
 * Declares the typed holder for the activity_operation layout. It holds progress views (a donut
 * progress with its text, and a spinner, each in its own layout), a status image, a message, and
 * two included bindings: one for operation info and one for loyalty wash status inside its
 * container. It carries two bindable variables, an OperationViewModel in mVm and a
 * LoyaltyWashViewModel in mLoyaltyVm. Their setters are abstract and left to a subclass, while the
 * getters only read the fields. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component and delegate, and all of them resolve R.layout.activity_operation.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.activities.equipment.OperationViewModel;
import com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperProgressBar;
import com.zennovex.zennovex.views.SuperTextView;

public abstract class ActivityOperationBinding extends ViewDataBinding {
  @NonNull
  public final ViewOperationInfoContainerBinding infoContainer;

  @NonNull
  public final FrameLayout loyaltyWashContainer;

  @NonNull
  public final ViewLoyaltyWashStatusBinding loyaltyWashView;

  @NonNull
  public final SuperTextView message;

  /**
   * Circular progress widget from the circleprogress library.
   */
  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final RelativeLayout progressCounterLayout;

  @NonNull
  public final SuperProgressBar progressSpinner;

  @NonNull
  public final RelativeLayout progressSpinnerLayout;

  @NonNull
  public final SuperTextView progressText;

  @NonNull
  public final SuperImageView statusImage;

  /**
   * Operation model for the layout's expressions; null until a setter writes it.
   */
  @Bindable
  protected OperationViewModel mVm;

  @Bindable
  protected LoyaltyWashViewModel mLoyaltyVm;

  protected ActivityOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewOperationInfoContainerBinding infoContainer, FrameLayout loyaltyWashContainer,
      ViewLoyaltyWashStatusBinding loyaltyWashView, SuperTextView message, DonutProgress progress,
      LinearLayout progressContainer, RelativeLayout progressCounterLayout,
      SuperProgressBar progressSpinner, RelativeLayout progressSpinnerLayout,
      SuperTextView progressText, SuperImageView statusImage) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.loyaltyWashContainer = loyaltyWashContainer;
    this.loyaltyWashView = loyaltyWashView;
    this.message = message;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressCounterLayout = progressCounterLayout;
    this.progressSpinner = progressSpinner;
    this.progressSpinnerLayout = progressSpinnerLayout;
    this.progressText = progressText;
    this.statusImage = statusImage;
  }

  /**
   * getVm only reads mVm, so it returns a value only if the subclass's setter writes that field.
   */
  public abstract void setVm(@Nullable OperationViewModel vm);

  @Nullable
  public OperationViewModel getVm() {
    return mVm;
  }

  public abstract void setLoyaltyVm(@Nullable LoyaltyWashViewModel loyaltyVm);

  @Nullable
  public LoyaltyWashViewModel getLoyaltyVm() {
    return mLoyaltyVm;
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_operation, attaching to root only when attachToRoot is true, and returns
    // the binding for that layout.
    return ViewDataBinding.<ActivityOperationBinding>inflateInternal(inflater, R.layout.activity_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationBinding>inflateInternal(inflater, R.layout.activity_operation, null, false, component);
  }

  /**
   * Maps a view inflated elsewhere, using the default component.
   */
  public static ActivityOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds when view is the root of an
    // activity_operation layout.
    return (ActivityOperationBinding)bind(component, view, R.layout.activity_operation);
  }
}
