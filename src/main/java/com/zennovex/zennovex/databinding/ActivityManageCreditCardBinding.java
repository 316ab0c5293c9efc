/*
 * Binds the credit-card layout to typed fields, including a Stripe CardInputWidget and a nested
 * binding for the scan button. inflate creates the layout and passes its root to bind. bind looks
 * up the views in a fixed order and throws on the first one absent. Unlike the other lookups,
 * rootLayout is the root itself, and scanButton is wrapped in a ScanCardButtonBinding rather than
 * kept as a view. getRoot returns the LinearLayout root.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardInputWidget;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityManageCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView chargeInfo;

  /**
   * The card entry widget from the Stripe Android SDK; its card data is read through that
   * library's API.
   */
  @NonNull
  public final CardInputWidget creditCardForm;

  @NonNull
  public final LinearLayout creditCardLayout;

  @NonNull
  public final SuperButton doneButton;

  @NonNull
  public final SuperButton nextButton;

  @NonNull
  public final SuperTextView optionalEncouragement;

  @NonNull
  public final SuperTextView optionalTitle;

  @NonNull
  public final SuperTextView optionalUsageInfo;

  /**
   * The same object as rootView, exposed publicly under the layout's ID name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds a nested binding rather than a view, so the scan button's inner views are reached
   * through this object.
   */
  @NonNull
  public final ScanCardButtonBinding scanButton;

  @NonNull
  public final SuperTextView subtitle;

  /**
   * Receives the root twice, as rootView and as rootLayout, both from bind.
   */
  private ActivityManageCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView chargeInfo, @NonNull CardInputWidget creditCardForm,
      @NonNull LinearLayout creditCardLayout, @NonNull SuperButton doneButton,
      @NonNull SuperButton nextButton, @NonNull SuperTextView optionalEncouragement,
      @NonNull SuperTextView optionalTitle, @NonNull SuperTextView optionalUsageInfo,
      @NonNull LinearLayout rootLayout, @NonNull ScanCardButtonBinding scanButton,
      @NonNull SuperTextView subtitle) {
    this.rootView = rootView;
    this.chargeInfo = chargeInfo;
    this.creditCardForm = creditCardForm;
    this.creditCardLayout = creditCardLayout;
    this.doneButton = doneButton;
    this.nextButton = nextButton;
    this.optionalEncouragement = optionalEncouragement;
    this.optionalTitle = optionalTitle;
    this.optionalUsageInfo = optionalUsageInfo;
    this.rootLayout = rootLayout;
    this.scanButton = scanButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root rather than the parent;
    // attachment, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_manage_credit_card, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCreditCardBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; the nested-binding step and the rootLayout step change it
    // differently, as noted below.
    int id;
    // The first null lookup breaks here and skips to the exception; a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.charge_info;
      SuperTextView chargeInfo = rootView.findViewById(id);
      if (chargeInfo == null) {
        break missingId;
      }

      id = R.id.credit_card_form;
      // The generic findViewById result is cast to CardInputWidget, so a view of another class
      // under this ID throws ClassCastException.
      CardInputWidget creditCardForm = rootView.findViewById(id);
      if (creditCardForm == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      LinearLayout creditCardLayout = rootView.findViewById(id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      SuperButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      SuperButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optional_encouragement;
      SuperTextView optionalEncouragement = rootView.findViewById(id);
      if (optionalEncouragement == null) {
        break missingId;
      }

      id = R.id.optional_title;
      SuperTextView optionalTitle = rootView.findViewById(id);
      if (optionalTitle == null) {
        break missingId;
      }

      id = R.id.optional_usage_info;
      SuperTextView optionalUsageInfo = rootView.findViewById(id);
      if (optionalUsageInfo == null) {
        break missingId;
      }

      // No lookup is made because this view is the root itself; the step cannot fail, and id still
      // holds R.id.optional_usage_info.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scan_button;
      // Fetched as a plain View because its typed access comes from ScanCardButtonBinding rather
      // than from a view class.
      View scanButton = rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }
      // Reached only after the null check, so ScanCardButtonBinding.bind always gets a non-null
      // view; whatever else it requires of that view is decided in that class.
      ScanCardButtonBinding binding_scanButton = ScanCardButtonBinding.bind(scanButton);

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; the same object also fills
      // rootLayout.
      return new ActivityManageCreditCardBinding((LinearLayout) rootView, chargeInfo, creditCardForm,
          creditCardLayout, doneButton, nextButton, optionalEncouragement, optionalTitle,
          optionalUsageInfo, rootLayout, binding_scanButton, subtitle);
    }
    // Example: if subtitle is the only view absent, every earlier lookup and the scan-button
    // binding succeed, id is R.id.subtitle at the break, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
