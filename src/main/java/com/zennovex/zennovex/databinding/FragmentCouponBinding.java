/*
 * Binds the coupon fragment's ConstraintLayout root to its code entry field, its apply, scan-code
 * and skip buttons, its subtitle, and two LinearLayouts, editLayout and buttonLayout. bind looks
 * up seven children in a fixed order and throws a NullPointerException naming the first missing
 * one. The root also appears a second time as rootLayout, so getRoot() and rootLayout return the
 * same object.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton applyButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final SuperEditText codeEntryText;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * rootLayout is not found through a child lookup: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SuperButton scanCodeButton;

  @NonNull
  public final SuperButton skipButton;

  @NonNull
  public final SuperTextView subtitle;

  private FragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton applyButton, @NonNull LinearLayout buttonLayout,
      @NonNull SuperEditText codeEntryText, @NonNull LinearLayout editLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull SuperButton scanCodeButton,
      @NonNull SuperButton skipButton, @NonNull SuperTextView subtitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonLayout = buttonLayout;
    this.codeEntryText = codeEntryText;
    this.editLayout = editLayout;
    this.rootLayout = rootLayout;
    this.scanCodeButton = scanCodeButton;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params while inflating; the view is added to
    // it below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null. For example, if code_entry_text
    // is absent, edit_layout and every later ID are never searched, and the message names
    // code_entry_text.
    missingId: {
      id = R.id.apply_button;
      SuperButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.code_entry_text;
      SuperEditText codeEntryText = rootView.findViewById(id);
      if (codeEntryText == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // This step has no lookup and does not update id, so rootLayout can never be the view
      // reported as missing. A root that is not a ConstraintLayout fails this cast with a
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scan_code_button;
      SuperButton scanCodeButton = rootView.findViewById(id);
      if (scanCodeButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      SuperButton skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several of them share a type
      // (three SuperButtons and two LinearLayouts), so swapping two of them would still compile
      // but store the wrong view in a field.
      return new FragmentCouponBinding((ConstraintLayout) rootView, applyButton, buttonLayout, codeEntryText, editLayout, rootLayout, scanCodeButton, skipButton, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
