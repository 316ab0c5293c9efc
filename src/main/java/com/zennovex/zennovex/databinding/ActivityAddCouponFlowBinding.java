/*
 * View binding for the activity_add_coupon_flow layout. inflate builds the view tree and bind
 * resolves each required child by id into public final fields, so callers reach the confirm
 * button, subtitle, vehicle views and fragment container without their own lookups. bind checks
 * the ids one by one and throws on the first one that is absent; rootLayout is the root
 * FrameLayout itself rather than a looked-up child.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityAddCouponFlowBinding implements ViewBinding {
  /**
   * This is the same object as the public rootLayout field, since both come from the single root
   * view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton confirmButton;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SuperTextView subtitle;

  @NonNull
  public final LinearLayout vehicleLayout;

  @NonNull
  public final FrameLayout vehicleListContainer;

  private ActivityAddCouponFlowBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton confirmButton, @NonNull FrameLayout fragment,
      @NonNull FrameLayout rootLayout, @NonNull SuperTextView subtitle,
      @NonNull LinearLayout vehicleLayout, @NonNull FrameLayout vehicleListContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.fragment = fragment;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.vehicleLayout = vehicleLayout;
    this.vehicleListContainer = vehicleListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCouponFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCouponFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards only when asked, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_coupon_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCouponFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the id that was
    // not found, which skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.confirm_button;
      SuperButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // The root itself is taken as rootLayout instead of being looked up, so no missing-id check
      // applies; a root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout rootLayout2 = (FrameLayout) rootView;

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.vehicle_layout;
      LinearLayout vehicleLayout = rootView.findViewById(id);
      if (vehicleLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_list_container;
      FrameLayout vehicleListContainer = rootView.findViewById(id);
      if (vehicleListContainer == null) {
        break missingId;
      }

      return new ActivityAddCouponFlowBinding((FrameLayout) rootView, confirmButton, fragment,
          rootLayout2, subtitle, vehicleLayout, vehicleListContainer);
    }
    // For example, if vehicle_layout is absent, id still equals R.id.vehicle_layout and the
    // message ends with that resource's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
