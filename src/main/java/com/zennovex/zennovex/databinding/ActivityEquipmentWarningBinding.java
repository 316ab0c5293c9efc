/*
 * Wraps the equipment-warning screen: a confirm button, a contact notice, a warning text with its
 * banner image, and a scroll container, all under a RelativeLayout root. Both inflate methods
 * build the view tree and pass it to bind, which resolves the five children by id in declaration
 * order. A holder exists only when every lookup succeeded, so callers may use each field without
 * null checks.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityEquipmentWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton confirmButton;

  @NonNull
  public final SuperTextView contactNotification;

  @NonNull
  public final SuperTextView warningMessage;

  @NonNull
  public final SuperImageView warningMessageBanner;

  /**
   * Looked up by its own id anywhere in the tree, so bind does not require it to be the parent of
   * warning_message.
   */
  @NonNull
  public final ScrollView warningMessageScroll;

  private ActivityEquipmentWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton confirmButton, @NonNull SuperTextView contactNotification,
      @NonNull SuperTextView warningMessage, @NonNull SuperImageView warningMessageBanner,
      @NonNull ScrollView warningMessageScroll) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contactNotification = contactNotification;
    this.warningMessage = warningMessage;
    this.warningMessageBanner = warningMessageBanner;
    this.warningMessageScroll = warningMessageScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params here; the root joins parent through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_equipment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      SuperButton confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contact_notification;
      SuperTextView contactNotification = rootView.findViewById(R.id.contact_notification);
      if (contactNotification == null) {
        break missingId;
      }

      id = R.id.warning_message;
      SuperTextView warningMessage = rootView.findViewById(R.id.warning_message);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warning_message_banner;
      SuperImageView warningMessageBanner = rootView.findViewById(R.id.warning_message_banner);
      if (warningMessageBanner == null) {
        break missingId;
      }

      id = R.id.warning_message_scroll;
      ScrollView warningMessageScroll = rootView.findViewById(R.id.warning_message_scroll);
      if (warningMessageScroll == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the RelativeLayout cast then throws
      // ClassCastException if the root has another type.
      return new ActivityEquipmentWarningBinding((RelativeLayout) rootView, confirmButton,
          contactNotification, warningMessage, warningMessageBanner, warningMessageScroll);
    }
    // Example: with confirm_button, contact_notification and warning_message present but
    // warning_message_banner absent, the break happens right after id was set to
    // R.id.warning_message_banner, so that name goes into the exception and warning_message_scroll
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
