/*
 * Wraps the login-not-allowed screen, exposing two text views, email and phone_number, under a
 * RelativeLayout root. Callers inflate the layout or pass an inflated view to bind. bind finds
 * both children by id and throws, naming the first absent one, if either is missing.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityLoginNotAllowedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView email;

  @NonNull
  public final SuperTextView phoneNumber;

  private ActivityLoginNotAllowedBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView email, @NonNull SuperTextView phoneNumber) {
    this.rootView = rootView;
    this.email = email;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNotAllowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent's layout params, then
    // attaches only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_not_allowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNotAllowedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.email;
      SuperTextView email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone_number;
      SuperTextView phoneNumber = rootView.findViewById(R.id.phone_number);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityLoginNotAllowedBinding((RelativeLayout) rootView, email, phoneNumber);
    }
    // With email present but phone_number absent, id last held R.id.phone_number, so that resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
