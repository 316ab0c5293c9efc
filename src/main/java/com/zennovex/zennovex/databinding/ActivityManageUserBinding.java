/*
 * Binds the manage-user layout's six views to typed fields under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind finds done_button, email, first_name,
 * last_name, phone_number and title in that order and throws at the first one absent; otherwise it
 * returns a holder of all six.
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
import com.zennovex.zennovex.views.NamedTextInputView;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * Immutable once built, so it stays tied to the one hierarchy passed to bind.
 */
public final class ActivityManageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton doneButton;

  @NonNull
  public final NamedTextInputView email;

  @NonNull
  public final NamedTextInputView firstName;

  @NonNull
  public final NamedTextInputView lastName;

  @NonNull
  public final NamedTextInputView phoneNumber;

  @NonNull
  public final SuperTextView title;

  /**
   * Private, so bind is the only way to build one and every argument has passed a null check
   * first.
   */
  private ActivityManageUserBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton doneButton, @NonNull NamedTextInputView email,
      @NonNull NamedTextInputView firstName, @NonNull NamedTextInputView lastName,
      @NonNull NamedTextInputView phoneNumber, @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_manage_user, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageUserBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path reports the exact ID that came back null.
    int id;
    // Leaving this block by break means a view was missing; only a full pass returns from inside
    // it.
    missingId: {
      id = R.id.done_button;
      SuperButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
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

      id = R.id.phone_number;
      NamedTextInputView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // R.id values are shared across layouts (the vehicle binding also looks up R.id.title), so
      // an ID only has to be unique within this root's hierarchy, where findViewById returns the
      // first match.
      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root element must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityManageUserBinding((LinearLayout) rootView, doneButton, email, firstName,
          lastName, phoneNumber, title);
    }
    // Example: if last_name is absent, done_button, email and first_name are found, the fourth
    // lookup breaks with id equal to R.id.last_name, and getResourceName turns it into the full
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
