/*
 * View binding for the activity_booking_details layout, whose root is a ScrollView. It exposes the
 * booking info sections, the button container and confirm button, and text views for the service
 * name and vehicle, address lines, site, times, price, notes and subtitle as public final fields.
 * inflate builds the tree and hands it to bind, which looks up seventeen children by id in a fixed
 * order and throws on the first missing one. The root ScrollView is exposed twice, through getRoot
 * and through the rootView field.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which holds the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView_;

  /**
   * This is the only section typed as RelativeLayout, while the other four booking_info sections
   * are LinearLayouts, so a type change in the layout must be matched in these field types.
   */
  @NonNull
  public final RelativeLayout bookingInfo;

  @NonNull
  public final LinearLayout bookingInfoAdditional;

  @NonNull
  public final LinearLayout bookingInfoDetails;

  @NonNull
  public final LinearLayout bookingInfoPayment;

  @NonNull
  public final LinearLayout bookingInfoPickup;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final SuperButton confirmButton;

  @NonNull
  public final SuperTextView detailHeader;

  /**
   * This is a public alias for the root: bind passes the same cast root as both rootView_ and this
   * field.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SuperTextView serviceAddressLine1;

  @NonNull
  public final SuperTextView serviceAddressLine2;

  @NonNull
  public final SuperTextView serviceNameAndVehicle;

  @NonNull
  public final SuperTextView serviceNotes;

  @NonNull
  public final SuperTextView servicePickupTime;

  @NonNull
  public final SuperTextView servicePrice;

  @NonNull
  public final SuperTextView serviceSiteName;

  @NonNull
  public final SuperTextView serviceTime;

  @NonNull
  public final SuperTextView subtitle;

  /**
   * The argument order follows the field order, with rootView_ first and rootView between
   * detailHeader and serviceAddressLine1; bind passes the arguments by position, so any reordering
   * must be made in both places.
   */
  private ActivityBookingDetailsBinding(@NonNull ScrollView rootView_,
      @NonNull RelativeLayout bookingInfo, @NonNull LinearLayout bookingInfoAdditional,
      @NonNull LinearLayout bookingInfoDetails, @NonNull LinearLayout bookingInfoPayment,
      @NonNull LinearLayout bookingInfoPickup, @NonNull LinearLayout buttonContainer,
      @NonNull SuperButton confirmButton, @NonNull SuperTextView detailHeader,
      @NonNull ScrollView rootView, @NonNull SuperTextView serviceAddressLine1,
      @NonNull SuperTextView serviceAddressLine2, @NonNull SuperTextView serviceNameAndVehicle,
      @NonNull SuperTextView serviceNotes, @NonNull SuperTextView servicePickupTime,
      @NonNull SuperTextView servicePrice, @NonNull SuperTextView serviceSiteName,
      @NonNull SuperTextView serviceTime, @NonNull SuperTextView subtitle) {
    this.rootView_ = rootView_;
    this.bookingInfo = bookingInfo;
    this.bookingInfoAdditional = bookingInfoAdditional;
    this.bookingInfoDetails = bookingInfoDetails;
    this.bookingInfoPayment = bookingInfoPayment;
    this.bookingInfoPickup = bookingInfoPickup;
    this.buttonContainer = buttonContainer;
    this.confirmButton = confirmButton;
    this.detailHeader = detailHeader;
    this.rootView = rootView;
    this.serviceAddressLine1 = serviceAddressLine1;
    this.serviceAddressLine2 = serviceAddressLine2;
    this.serviceNameAndVehicle = serviceNameAndVehicle;
    this.serviceNotes = serviceNotes;
    this.servicePickupTime = servicePickupTime;
    this.servicePrice = servicePrice;
    this.serviceSiteName = serviceSiteName;
    this.serviceTime = serviceTime;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent only supplying layout parameters; attaching
    // happens through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All seventeen lookups sit inside this labeled block, and each one sets id before searching,
    // so a break leaves the failing id behind; the constructor is reached only when every lookup
    // succeeds.
    missingId: {
      id = R.id.booking_info;
      RelativeLayout bookingInfo = rootView.findViewById(id);
      if (bookingInfo == null) {
        break missingId;
      }

      id = R.id.booking_info_additional;
      LinearLayout bookingInfoAdditional = rootView.findViewById(id);
      if (bookingInfoAdditional == null) {
        break missingId;
      }

      id = R.id.booking_info_details;
      LinearLayout bookingInfoDetails = rootView.findViewById(id);
      if (bookingInfoDetails == null) {
        break missingId;
      }

      id = R.id.booking_info_payment;
      LinearLayout bookingInfoPayment = rootView.findViewById(id);
      if (bookingInfoPayment == null) {
        break missingId;
      }

      id = R.id.booking_info_pickup;
      LinearLayout bookingInfoPickup = rootView.findViewById(id);
      if (bookingInfoPickup == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      SuperButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.detail_header;
      SuperTextView detailHeader = rootView.findViewById(id);
      if (detailHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no missing-id check; if the layout root
      // is not a ScrollView, this throws ClassCastException instead of the NullPointerException
      // below.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.service_address_line1;
      SuperTextView serviceAddressLine1 = rootView.findViewById(id);
      if (serviceAddressLine1 == null) {
        break missingId;
      }

      id = R.id.service_address_line2;
      SuperTextView serviceAddressLine2 = rootView.findViewById(id);
      if (serviceAddressLine2 == null) {
        break missingId;
      }

      id = R.id.service_name_and_vehicle;
      SuperTextView serviceNameAndVehicle = rootView.findViewById(id);
      if (serviceNameAndVehicle == null) {
        break missingId;
      }

      // Worked case: if the layout lacks service_notes, the eleven earlier lookups succeed, id is
      // set to R.id.service_notes, the search returns null and control jumps past the constructor
      // to the throw.
      id = R.id.service_notes;
      SuperTextView serviceNotes = rootView.findViewById(id);
      if (serviceNotes == null) {
        break missingId;
      }

      id = R.id.service_pickup_time;
      SuperTextView servicePickupTime = rootView.findViewById(id);
      if (servicePickupTime == null) {
        break missingId;
      }

      id = R.id.service_price;
      SuperTextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_site_name;
      SuperTextView serviceSiteName = rootView.findViewById(id);
      if (serviceSiteName == null) {
        break missingId;
      }

      id = R.id.service_time;
      SuperTextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The first and tenth arguments are both the root ScrollView, once cast inline and once as
      // rootView2.
      return new ActivityBookingDetailsBinding((ScrollView) rootView, bookingInfo,
          bookingInfoAdditional, bookingInfoDetails, bookingInfoPayment, bookingInfoPickup,
          buttonContainer, confirmButton, detailHeader, rootView2, serviceAddressLine1,
          serviceAddressLine2, serviceNameAndVehicle, serviceNotes, servicePickupTime, servicePrice,
          serviceSiteName, serviceTime, subtitle);
    }
    // getResourceName turns the remembered id into a package:id/entry string, so the exception
    // names only the first absent view, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
