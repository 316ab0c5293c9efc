/*
 * Wraps the login-failed screen, exposing a background image, a content layout and a
 * create-account button under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * finds background, content_layout and create_account_button in that order and builds the holder
 * only when all three exist.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;

public final class ActivityLoginFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SuperButton createAccountButton;

  private ActivityLoginFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout contentLayout,
      @NonNull SuperButton createAccountButton) {
    this.rootView = rootView;
    this.background = background;
    this.contentLayout = contentLayout;
    this.createAccountButton = createAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      SuperButton createAccountButton = rootView.findViewById(R.id.create_account_button);
      if (createAccountButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so an absent child is reported before a
      // wrong root type can raise ClassCastException.
      return new ActivityLoginFailedBinding((ConstraintLayout) rootView, background, contentLayout,
          createAccountButton);
    }
    // When content_layout is absent, the block is left right after id became R.id.content_layout,
    // so the exception names it and create_account_button is not looked up; a missing background
    // would be reported first instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
