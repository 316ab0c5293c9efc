/*
 * Gives typed references to the six text views of the booking row, so callers can set day number,
 * month, weekday, start time, service and vehicle without repeated lookups. Both inflate overloads
 * build the row from R.layout.list_item_booking and pass it to bind, which finds each child by id.
 * Bind can also wrap a row that already exists. A layout lacking any of the six ids makes bind
 * throw rather than return a partial binding.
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
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView dayNumber;

  @NonNull
  public final SuperTextView month;

  @NonNull
  public final SuperTextView service;

  @NonNull
  public final SuperTextView startTime;

  @NonNull
  public final SuperTextView vehicle;

  @NonNull
  public final SuperTextView weekday;

  private ListItemBookingBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView dayNumber,
      @NonNull SuperTextView month, @NonNull SuperTextView service,
      @NonNull SuperTextView startTime, @NonNull SuperTextView vehicle,
      @NonNull SuperTextView weekday) {
    this.rootView = rootView;
    this.dayNumber = dayNumber;
    this.month = month;
    this.service = service;
    this.startTime = startTime;
    this.vehicle = vehicle;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true.
   */
  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so after a break id still names the view that was not found. For
    // example, a missing start_time reports R.id.start_time even though day_number, month and
    // service were found.
    missingId: {
      id = R.id.day_number;
      SuperTextView dayNumber = rootView.findViewById(id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.month;
      SuperTextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.service;
      SuperTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.start_time;
      SuperTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.vehicle;
      SuperTextView vehicle = rootView.findViewById(id);
      if (vehicle == null) {
        break missingId;
      }

      id = R.id.weekday;
      SuperTextView weekday = rootView.findViewById(id);
      if (weekday == null) {
        break missingId;
      }

      return new ListItemBookingBinding((LinearLayout) rootView, dayNumber, month, service,
          startTime, vehicle, weekday);
    }
    // Reached only through a break, because the block ends in a return; the numeric id becomes its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
