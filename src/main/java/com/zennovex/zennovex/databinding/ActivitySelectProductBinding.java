/*
 * View-binding holder for the product-selection layout. bind finds the confirm button, disclaimer,
 * list, monthly and payg options, selector layout, switch and subtitle by id, and also exposes the
 * root itself under the field rootView. The lookups run in a fixed order, and the first view not
 * found is reported in a NullPointerException. inflate only inflates the layout and then defers to
 * bind.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * A ViewBinding subclass representing the XML layout file
 * R.layout.activity_select_product.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SuperButton confirmButton;

  @NonNull
  public final SuperTextView confirmUpgradeDisclaimer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SuperTextView optionMonthly;

  @NonNull
  public final SuperTextView optionPayg;

  @NonNull
  public final ConstraintLayout optionSelectorLayout;

  @NonNull
  public final SwitchMaterial optionSwitch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView subtitle;

  private ActivitySelectProductBinding(@NonNull LinearLayout rootView_,
      @NonNull SuperButton confirmButton, @NonNull SuperTextView confirmUpgradeDisclaimer,
      @NonNull RecyclerView list, @NonNull SuperTextView optionMonthly,
      @NonNull SuperTextView optionPayg, @NonNull ConstraintLayout optionSelectorLayout,
      @NonNull SwitchMaterial optionSwitch, @NonNull LinearLayout rootView,
      @NonNull SuperTextView subtitle) {
    this.rootView_ = rootView_;
    this.confirmButton = confirmButton;
    this.confirmUpgradeDisclaimer = confirmUpgradeDisclaimer;
    this.list = list;
    this.optionMonthly = optionMonthly;
    this.optionPayg = optionPayg;
    this.optionSelectorLayout = optionSelectorLayout;
    this.optionSwitch = optionSwitch;
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called explicitly, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, which the code
    // after the block reports.
    missingId: {
      id = R.id.confirm_button;
      SuperButton confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_upgrade_disclaimer;
      SuperTextView confirmUpgradeDisclaimer = rootView.findViewById(R.id.confirm_upgrade_disclaimer);
      if (confirmUpgradeDisclaimer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.option_monthly;
      SuperTextView optionMonthly = rootView.findViewById(R.id.option_monthly);
      if (optionMonthly == null) {
        break missingId;
      }

      id = R.id.option_payg;
      SuperTextView optionPayg = rootView.findViewById(R.id.option_payg);
      if (optionPayg == null) {
        break missingId;
      }

      id = R.id.option_selector_layout;
      ConstraintLayout optionSelectorLayout = rootView.findViewById(R.id.option_selector_layout);
      if (optionSelectorLayout == null) {
        break missingId;
      }

      id = R.id.option_switch;
      SwitchMaterial optionSwitch = rootView.findViewById(R.id.option_switch);
      if (optionSwitch == null) {
        break missingId;
      }

      // The root itself is the view with this id, so no lookup is needed and it can never be
      // missing. A non-LinearLayout root throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // The first argument backs getRoot and the ninth backs the public rootView field. Both are
      // the same object.
      return new ActivitySelectProductBinding((LinearLayout) rootView, confirmButton,
          confirmUpgradeDisclaimer, list, optionMonthly, optionPayg, optionSelectorLayout,
          optionSwitch, rootView_, subtitle);
    }
    // Resolves the id of the first missing view to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
