/*
 * Binds the pickup-day dialog layout: a LinearLayout root with cancel and OK buttons, a guide text
 * and a CalendarView. inflate loads the layout and passes the root to bind. bind resolves the four
 * children in order and throws a NullPointerException naming the first one it cannot find. Callers
 * then reach each view directly through the public final fields.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentDialogBookingPickupDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton buttonCancel;

  @NonNull
  public final SuperButton buttonOk;

  @NonNull
  public final SuperTextView guideText;

  @NonNull
  public final CalendarView selectDay;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private FragmentDialogBookingPickupDayBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton buttonCancel, @NonNull SuperButton buttonOk,
      @NonNull SuperTextView guideText, @NonNull CalendarView selectDay) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.guideText = guideText;
    this.selectDay = selectDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBookingPickupDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBookingPickupDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching to it is a separate step,
    // done only on request.
    View root = inflater.inflate(R.layout.fragment_dialog_booking_pickup_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBookingPickupDayBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if both buttons and guide_text are found but
    // select_day is not, id equals R.id.select_day at the break, and the message names select_day.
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

      id = R.id.guide_text;
      SuperTextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.select_day;
      CalendarView selectDay = rootView.findViewById(id);
      if (selectDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all four lookups have passed.
      return new FragmentDialogBookingPickupDayBinding((LinearLayout) rootView, buttonCancel,
          buttonOk, guideText, selectDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
