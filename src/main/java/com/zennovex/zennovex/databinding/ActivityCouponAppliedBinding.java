/*
 * Wraps the coupon-applied screen's layout, exposing its confirm button, subtitle text and the
 * root layout as typed fields. Both inflate methods funnel into bind. bind checks the required
 * children in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, naming the first absent id.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityCouponAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton confirmButton;

  /**
   * Holds the same LinearLayout object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperTextView subtitle;

  private ActivityCouponAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton confirmButton, @NonNull LinearLayout rootLayout,
      @NonNull SuperTextView subtitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponAppliedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      SuperButton confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup or null check is needed; the cast
      // throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      return new ActivityCouponAppliedBinding((LinearLayout) rootView, confirmButton, rootLayout,
          subtitle);
    }
    // If confirm_button is found but subtitle is not, id was last set to R.id.subtitle, so that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
