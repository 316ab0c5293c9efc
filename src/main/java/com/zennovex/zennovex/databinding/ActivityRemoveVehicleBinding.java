/*
 * Wraps the activity_remove_vehicle layout as typed fields: a LinearLayout holding cancellation
 * text, a cancel-subscription button and a list. The inflate overloads inflate the layout
 * detached, attach it to a parent by hand when asked, and pass the root to bind. bind looks up the
 * three children in order and throws with the resource name of the first one it cannot find.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityRemoveVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView cancelInfo;

  @NonNull
  public final SuperButton cancelSubscriptionButton;

  @NonNull
  public final RecyclerView list;

  private ActivityRemoveVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView cancelInfo, @NonNull SuperButton cancelSubscriptionButton,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.cancelInfo = cancelInfo;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_remove_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Lookups run in the order cancel_info, cancel_subscription_button, list, so when two are
    // missing the earlier one is reported.
    missingId: {
      id = R.id.cancel_info;
      SuperTextView cancelInfo = rootView.findViewById(id);
      if (cancelInfo == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_button;
      SuperButton cancelSubscriptionButton = rootView.findViewById(id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      // findViewById searches only this root's tree, so a list id from another layout is not
      // matched unless it sits under this root.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityRemoveVehicleBinding((LinearLayout) rootView, cancelInfo,
          cancelSubscriptionButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
