/*
 * Binds the manage-billing layout's four views to typed fields. inflate creates the layout and
 * forwards its root to bind. bind finds billing_type, credit_card, edit_label and edit_layout in
 * that order and throws at the first one absent; otherwise it returns a holder rooted at a
 * ScrollView.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.NamedTextInputView;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityManageBillingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NamedTextInputView billingType;

  @NonNull
  public final SuperButton creditCard;

  @NonNull
  public final SuperTextView editLabel;

  @NonNull
  public final ConstraintLayout editLayout;

  /**
   * Only bind calls this, after each lookup has passed its null check.
   */
  private ActivityManageBillingBinding(@NonNull ScrollView rootView,
      @NonNull NamedTextInputView billingType, @NonNull SuperButton creditCard,
      @NonNull SuperTextView editLabel, @NonNull ConstraintLayout editLayout) {
    this.rootView = rootView;
    this.billingType = billingType;
    this.creditCard = creditCard;
    this.editLabel = editLabel;
    this.editLayout = editLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_manage_billing, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBillingBinding bind(@NonNull View rootView) {
    // Tracks the ID most recently looked up so the failure path below can name the missing view.
    int id;
    // A break from any lookup skips the return and falls through to the exception, so the binding
    // is never built with a null field.
    missingId: {
      id = R.id.billing_type;
      NamedTextInputView billingType = rootView.findViewById(id);
      if (billingType == null) {
        break missingId;
      }

      id = R.id.credit_card;
      SuperButton creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.edit_label;
      SuperTextView editLabel = rootView.findViewById(id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; otherwise the cast throws ClassCastException.
      return new ActivityManageBillingBinding((ScrollView) rootView, billingType, creditCard,
          editLabel, editLayout);
    }
    // Example: with edit_label absent, the lookups for billing_type and credit_card succeed, the
    // third breaks with id equal to R.id.edit_label, and that ID's full resource name is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
