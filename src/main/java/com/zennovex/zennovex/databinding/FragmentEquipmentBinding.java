/*
 * Binds the equipment fragment's ScrollView root to fourteen child views: message texts and
 * images, price and VAT texts, two selector rows with their value texts, a SlideToUnlockView, and
 * the unavailable and wash-info containers. Both inflate overloads load the layout and delegate to
 * bind. bind searches for each child in a fixed order and throws a NullPointerException naming the
 * first missing one, so a returned binding has every field non-null.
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
import com.zennovex.zennovex.views.SlideToUnlockView;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentEquipmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SuperTextView message;

  @NonNull
  public final SuperImageView messageBackground;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final SuperImageView messageIcon;

  @NonNull
  public final SuperTextView messageTitle;

  @NonNull
  public final SuperTextView price;

  @NonNull
  public final LinearLayout selectOptionButton;

  @NonNull
  public final LinearLayout selectVehicleButton;

  @NonNull
  public final SuperTextView selectVehicleButtonValue;

  /**
   * The ID behind this field is selection_option_button_value, spelled differently from
   * select_option_button; bind looks it up by that exact ID.
   */
  @NonNull
  public final SuperTextView selectionOptionButtonValue;

  @NonNull
  public final SlideToUnlockView startSlider;

  @NonNull
  public final LinearLayout unavailableContainer;

  @NonNull
  public final SuperTextView vat;

  @NonNull
  public final LinearLayout washInfo;

  /**
   * Fifteen positional parameters, many of the same type (five SuperTextViews besides the last,
   * and four LinearLayouts), so callers must keep exactly this order.
   */
  private FragmentEquipmentBinding(@NonNull ScrollView rootView, @NonNull SuperTextView message,
      @NonNull SuperImageView messageBackground, @NonNull RelativeLayout messageContainer,
      @NonNull SuperImageView messageIcon, @NonNull SuperTextView messageTitle,
      @NonNull SuperTextView price, @NonNull LinearLayout selectOptionButton,
      @NonNull LinearLayout selectVehicleButton,
      @NonNull SuperTextView selectVehicleButtonValue,
      @NonNull SuperTextView selectionOptionButtonValue, @NonNull SlideToUnlockView startSlider,
      @NonNull LinearLayout unavailableContainer, @NonNull SuperTextView vat,
      @NonNull LinearLayout washInfo) {
    this.rootView = rootView;
    this.message = message;
    this.messageBackground = messageBackground;
    this.messageContainer = messageContainer;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
    this.price = price;
    this.selectOptionButton = selectOptionButton;
    this.selectVehicleButton = selectVehicleButton;
    this.selectVehicleButtonValue = selectVehicleButtonValue;
    this.selectionOptionButtonValue = selectionOptionButtonValue;
    this.startSlider = startSlider;
    this.unavailableContainer = unavailableContainer;
    this.vat = vat;
    this.washInfo = washInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at inflation time; the root is added to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups stop at the first null, and id keeps that view's ID. For example, if
    // every view up to price is found but select_option_button is not, the later IDs are never
    // searched and the message names select_option_button.
    missingId: {
      id = R.id.message;
      SuperTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_background;
      SuperImageView messageBackground = rootView.findViewById(id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.message_container;
      // findViewById is generic, so the cast happens at this assignment. If the view with this ID
      // is not a RelativeLayout, a ClassCastException is thrown here instead of the missing-view
      // NullPointerException.
      RelativeLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_icon;
      SuperImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_title;
      SuperTextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.price;
      SuperTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.select_option_button;
      LinearLayout selectOptionButton = rootView.findViewById(id);
      if (selectOptionButton == null) {
        break missingId;
      }

      id = R.id.select_vehicle_button;
      LinearLayout selectVehicleButton = rootView.findViewById(id);
      if (selectVehicleButton == null) {
        break missingId;
      }

      id = R.id.select_vehicle_button_value;
      SuperTextView selectVehicleButtonValue = rootView.findViewById(id);
      if (selectVehicleButtonValue == null) {
        break missingId;
      }

      id = R.id.selection_option_button_value;
      SuperTextView selectionOptionButtonValue = rootView.findViewById(id);
      if (selectionOptionButtonValue == null) {
        break missingId;
      }

      id = R.id.start_slider;
      SlideToUnlockView startSlider = rootView.findViewById(id);
      if (startSlider == null) {
        break missingId;
      }

      id = R.id.unavailable_container;
      LinearLayout unavailableContainer = rootView.findViewById(id);
      if (unavailableContainer == null) {
        break missingId;
      }

      id = R.id.vat;
      SuperTextView vat = rootView.findViewById(id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.wash_info;
      LinearLayout washInfo = rootView.findViewById(id);
      if (washInfo == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. The root must be a ScrollView, or
      // this cast throws a ClassCastException even though every child was found.
      return new FragmentEquipmentBinding((ScrollView) rootView, message, messageBackground,
          messageContainer, messageIcon, messageTitle, price, selectOptionButton,
          selectVehicleButton, selectVehicleButtonValue, selectionOptionButtonValue, startSlider,
          unavailableContainer, vat, washInfo);
    }
    // Reached only through a break, so id always holds the ID of a view that findViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
