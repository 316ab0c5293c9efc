/*
 * Gives typed access to the views of the fragment_set_booking_additional_info layout. inflate
 * builds the layout tree without attaching it, adds it to a parent only when asked, and then hands
 * it to bind. bind finds each required child by id and builds the instance. The root must be a
 * LinearLayout, because bind casts it to one. A missing child stops construction with a
 * NullPointerException that names the absent resource, so no instance is ever built with a null
 * field.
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
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentSetBookingAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText additionalInfo;

  @NonNull
  public final LinearLayout bookingHeader;

  @NonNull
  public final SuperTextView pickupDay;

  @NonNull
  public final SuperTextView pickupTime;

  @NonNull
  public final SuperTextView serviceNameAndVehicle;

  @NonNull
  public final SuperTextView serviceTime;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all six
   * lookups have returned non-null views.
   */
  private FragmentSetBookingAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperEditText additionalInfo, @NonNull LinearLayout bookingHeader,
      @NonNull SuperTextView pickupDay, @NonNull SuperTextView pickupTime,
      @NonNull SuperTextView serviceNameAndVehicle, @NonNull SuperTextView serviceTime) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.bookingHeader = bookingHeader;
    this.pickupDay = pickupDay;
    this.pickupTime = pickupTime;
    this.serviceNameAndVehicle = serviceNameAndVehicle;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBookingAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached and nothing resolves the root's layout
    // parameters against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBookingAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches. Attaching by hand below keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.fragment_set_booking_additional_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBookingAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if pickup_day is absent, the first two lookups succeed, id ends as
    // R.id.pickup_day, and that name is reported.
    missingId: {
      id = R.id.additional_info;
      SuperEditText additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.booking_header;
      LinearLayout bookingHeader = rootView.findViewById(id);
      if (bookingHeader == null) {
        break missingId;
      }

      id = R.id.pickup_day;
      SuperTextView pickupDay = rootView.findViewById(id);
      if (pickupDay == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      SuperTextView pickupTime = rootView.findViewById(id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.service_name_and_vehicle;
      SuperTextView serviceNameAndVehicle = rootView.findViewById(id);
      if (serviceNameAndVehicle == null) {
        break missingId;
      }

      id = R.id.service_time;
      SuperTextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentSetBookingAdditionalInfoBinding((LinearLayout) rootView, additionalInfo,
          bookingHeader, pickupDay, pickupTime, serviceNameAndVehicle, serviceTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
