/*
 * Binds the manage-account layout to typed fields so callers reach its views without their own
 * lookups. A caller either calls inflate, which creates the layout and hands its root to bind, or
 * passes an already inflated root straight to bind. bind looks up fourteen views by ID in a fixed
 * order and throws at the first one absent. Otherwise it builds an immutable holder whose getRoot
 * returns the ScrollView root.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.NamedTextInputView;
import com.zennovex.zennovex.views.SuperButton;

/**
 * Every field is final and set once in the private constructor, so one binding always refers to
 * the views of one inflated hierarchy; a new hierarchy needs a new inflate or bind call.
 */
public final class ActivityManageAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NamedTextInputView billingEmail;

  @NonNull
  public final NamedTextInputView businessId;

  @NonNull
  public final NamedTextInputView companyName;

  @NonNull
  public final NamedTextInputView email;

  @NonNull
  public final NamedTextInputView firstName;

  @NonNull
  public final NamedTextInputView lastName;

  @NonNull
  public final SuperButton manageUsersButton;

  @NonNull
  public final LinearLayout manageUsersButtonContainer;

  /**
   * A toggle from the kyleduo SwitchButton library rather than a framework Switch, so its
   * listeners and state methods are that library's.
   */
  @NonNull
  public final SwitchButton marketingEnabled;

  @NonNull
  public final LinearLayout marketingEnabledContainer;

  @NonNull
  public final NamedTextInputView phoneNumber;

  @NonNull
  public final LinearLayout receiptDeliveryMethodContainer;

  @NonNull
  public final SwitchButton receiveEmailReceipts;

  @NonNull
  public final NamedTextInputView zipCode;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivityManageAccountBinding(@NonNull ScrollView rootView,
      @NonNull NamedTextInputView billingEmail, @NonNull NamedTextInputView businessId,
      @NonNull NamedTextInputView companyName, @NonNull NamedTextInputView email,
      @NonNull NamedTextInputView firstName, @NonNull NamedTextInputView lastName,
      @NonNull SuperButton manageUsersButton, @NonNull LinearLayout manageUsersButtonContainer,
      @NonNull SwitchButton marketingEnabled, @NonNull LinearLayout marketingEnabledContainer,
      @NonNull NamedTextInputView phoneNumber,
      @NonNull LinearLayout receiptDeliveryMethodContainer,
      @NonNull SwitchButton receiveEmailReceipts, @NonNull NamedTextInputView zipCode) {
    this.rootView = rootView;
    this.billingEmail = billingEmail;
    this.businessId = businessId;
    this.companyName = companyName;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.manageUsersButton = manageUsersButton;
    this.manageUsersButtonContainer = manageUsersButtonContainer;
    this.marketingEnabled = marketingEnabled;
    this.marketingEnabledContainer = marketingEnabledContainer;
    this.phoneNumber = phoneNumber;
    this.receiptDeliveryMethodContainer = receiptDeliveryMethodContainer;
    this.receiveEmailReceipts = receiveEmailReceipts;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs, instead of the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_manage_account, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAccountBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block, and only a complete pass reaches the return, so
    // the code after the block runs only on failure; if several views are absent, only the first
    // in this order is reported.
    missingId: {
      id = R.id.billing_email;
      // findViewById searches the root and all its descendants, so each view may sit at any depth;
      // the generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      NamedTextInputView billingEmail = rootView.findViewById(id);
      if (billingEmail == null) {
        break missingId;
      }

      id = R.id.business_id;
      NamedTextInputView businessId = rootView.findViewById(id);
      if (businessId == null) {
        break missingId;
      }

      id = R.id.company_name;
      NamedTextInputView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.email;
      NamedTextInputView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      NamedTextInputView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      NamedTextInputView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.manage_users_button;
      SuperButton manageUsersButton = rootView.findViewById(id);
      if (manageUsersButton == null) {
        break missingId;
      }

      id = R.id.manage_users_button_container;
      LinearLayout manageUsersButtonContainer = rootView.findViewById(id);
      if (manageUsersButtonContainer == null) {
        break missingId;
      }

      id = R.id.marketing_enabled;
      SwitchButton marketingEnabled = rootView.findViewById(id);
      if (marketingEnabled == null) {
        break missingId;
      }

      id = R.id.marketing_enabled_container;
      LinearLayout marketingEnabledContainer = rootView.findViewById(id);
      if (marketingEnabledContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      NamedTextInputView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.receipt_delivery_method_container;
      LinearLayout receiptDeliveryMethodContainer = rootView.findViewById(id);
      if (receiptDeliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.receive_email_receipts;
      SwitchButton receiveEmailReceipts = rootView.findViewById(id);
      if (receiveEmailReceipts == null) {
        break missingId;
      }

      id = R.id.zip_code;
      NamedTextInputView zipCode = rootView.findViewById(id);
      if (zipCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root class throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivityManageAccountBinding((ScrollView) rootView, billingEmail, businessId,
          companyName, email, firstName, lastName, manageUsersButton, manageUsersButtonContainer,
          marketingEnabled, marketingEnabledContainer, phoneNumber, receiptDeliveryMethodContainer,
          receiveEmailReceipts, zipCode);
    }
    // Example: if company_name is absent, the billing_email and business_id lookups succeed, the
    // third breaks with id set to R.id.company_name, and getResourceName expands it into the full
    // package:id/company_name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partly filled binding is what keeps every public field
    // non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
