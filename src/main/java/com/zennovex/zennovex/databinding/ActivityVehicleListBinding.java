/*
 * Wraps the vehicle-list screen's FrameLayout root. Unlike bindings that search for children, bind
 * here looks nothing up: its single public view is the root itself.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;

public final class ActivityVehicleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vehicleListFragment;

  private ActivityVehicleListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vehicleListFragment) {
    this.rootView = rootView;
    this.vehicleListFragment = vehicleListFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleListBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null argument at runtime, so this check throws a
    // NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vehicleListFragment and the root are the same object, so both fields point to one
    // FrameLayout. A root of any other type fails this cast with a ClassCastException.
    FrameLayout vehicleListFragment = (FrameLayout) rootView;

    return new ActivityVehicleListBinding((FrameLayout) rootView, vehicleListFragment);
  }
}
