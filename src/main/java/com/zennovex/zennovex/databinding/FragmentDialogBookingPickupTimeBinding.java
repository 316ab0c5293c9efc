/*
 * Binds the pickup-time dialog layout: a LinearLayout root holding cancel and OK buttons and a
 * SuperTimePicker. Each inflate overload loads the layout and hands the root to bind. bind
 * searches for the three children in a fixed order and throws a NullPointerException naming the
 * first one absent, so a returned binding always has all three fields set.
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
import com.zennovex.zennovex.views.SuperTimePicker;

public final class FragmentDialogBookingPickupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton buttonCancel;

  @NonNull
  public final SuperButton buttonOk;

  @NonNull
  public final SuperTimePicker selectTime;

  /**
   * The constructor is private and does no checks of its own; bind performs the null checks before
   * calling it.
   */
  private FragmentDialogBookingPickupTimeBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton buttonCancel, @NonNull SuperButton buttonOk,
      @NonNull SuperTimePicker selectTime) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.selectTime = selectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBookingPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBookingPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params while inflating; the view is attached below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_booking_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBookingPickupTimeBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still set to the lookup that failed. With both buttons present and
    // select_time missing, the message names select_time.
    missingId: {
      id = R.id.button_cancel;
      SuperButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      SuperButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.select_time;
      SuperTimePicker selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new FragmentDialogBookingPickupTimeBinding((LinearLayout) rootView, buttonCancel,
          buttonOk, selectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
