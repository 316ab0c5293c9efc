/*
 * Gives typed access to the two text views of an opening-hours row, one for days and one for
 * hours, under a LinearLayout root. inflate builds the row from its layout and delegates to bind,
 * which resolves both children by id and returns the binding only when both exist.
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

public final class ListItemOpenHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView days;

  @NonNull
  public final SuperTextView hours;

  private ListItemOpenHoursBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView days,
      @NonNull SuperTextView hours) {
    this.rootView = rootView;
    this.days = days;
    this.hours = hours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the row is added to it in the branch below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_open_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Days is checked before hours, so when both are missing the exception names only the days id.
    missingId: {
      id = R.id.days;
      SuperTextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      SuperTextView hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemOpenHoursBinding((LinearLayout) rootView, days, hours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
