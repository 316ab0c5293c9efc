/*
 * Holds typed references to the view_product_option_selector layout: a ConstraintLayout root with
 * a middle guideline, two SuperTextView options and a SwitchMaterial. inflate builds the layout
 * and passes the root to bind, which resolves the four children by id and throws, naming the first
 * absent one, if any is missing. optionSelectorLayout is not a child but the root itself, so
 * getRoot and that field return the same view.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ViewProductOptionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final SuperTextView optionMonthly;

  @NonNull
  public final SuperTextView optionPayg;

  @NonNull
  public final ConstraintLayout optionSelectorLayout;

  @NonNull
  public final SwitchMaterial optionSwitch;

  private ViewProductOptionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline middleGuideline, @NonNull SuperTextView optionMonthly,
      @NonNull SuperTextView optionPayg, @NonNull ConstraintLayout optionSelectorLayout,
      @NonNull SwitchMaterial optionSwitch) {
    this.rootView = rootView;
    this.middleGuideline = middleGuideline;
    this.optionMonthly = optionMonthly;
    this.optionPayg = optionPayg;
    this.optionSelectorLayout = optionSelectorLayout;
    this.optionSwitch = optionSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_product_option_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOptionSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Lookups run middle_guideline, option_monthly, option_payg, option_switch; each sets id first
    // so the exception below reports the failing one.
    missingId: {
      id = R.id.middle_guideline;
      Guideline middleGuideline = rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.option_monthly;
      SuperTextView optionMonthly = rootView.findViewById(id);
      if (optionMonthly == null) {
        break missingId;
      }

      id = R.id.option_payg;
      SuperTextView optionPayg = rootView.findViewById(id);
      if (optionPayg == null) {
        break missingId;
      }

      // No lookup here: the root view is the selector layout, so id is left unchanged and this
      // step cannot fail by absence, only by a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout optionSelectorLayout = (ConstraintLayout) rootView;

      id = R.id.option_switch;
      SwitchMaterial optionSwitch = rootView.findViewById(id);
      if (optionSwitch == null) {
        break missingId;
      }

      // rootView and optionSelectorLayout are the same object, passed twice.
      return new ViewProductOptionSelectorBinding((ConstraintLayout) rootView, middleGuideline,
          optionMonthly, optionPayg, optionSelectorLayout, optionSwitch);
    }
    // getResourceName converts the id into its full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
