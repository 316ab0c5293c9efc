/*
 * Exposes the views of a payment row as typed fields: a chevron image plus texts for date,
 * description, price and an authentication notice. inflate turns the row's layout into a view and
 * hands it to bind. bind looks up all five children by id and builds the binding only if every
 * lookup succeeds; otherwise it throws with the name of the first absent id. getRoot returns the
 * ConstraintLayout root for adding to a list or container.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperImageView chevron;

  @NonNull
  public final SuperTextView date;

  @NonNull
  public final SuperTextView description;

  @NonNull
  public final SuperTextView price;

  @NonNull
  public final SuperTextView requiresAuthentication;

  private ListItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView chevron, @NonNull SuperTextView date,
      @NonNull SuperTextView description, @NonNull SuperTextView price,
      @NonNull SuperTextView requiresAuthentication) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.date = date;
    this.description = description;
    this.price = price;
    this.requiresAuthentication = requiresAuthentication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated without container layout params and left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding happens in the branch below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run chevron, date, description, price, requires_authentication, and a break at any
    // step skips the rest, so with price and requires_authentication both missing only the price
    // id is reported.
    missingId: {
      id = R.id.chevron;
      SuperImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date;
      SuperTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      SuperTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      SuperTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.requires_authentication;
      SuperTextView requiresAuthentication = rootView.findViewById(id);
      if (requiresAuthentication == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // even when every child was found.
      return new ListItemPaymentBinding((ConstraintLayout) rootView, chevron, date, description,
          price, requiresAuthentication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
