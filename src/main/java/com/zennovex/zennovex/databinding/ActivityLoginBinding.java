/*
 * Wraps the login screen: a background image, a logo, an input layout, a username field, a done
 * button and a text control for continuing without logging in, under a ConstraintLayout root. The
 * root is kept in a private field named root while a public field named rootView exposes that same
 * ConstraintLayout. bind resolves six children by id in a fixed order and throws on the first that
 * is missing.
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
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final SuperButton doneButton;

  @NonNull
  public final LinearLayout loginInputLayout;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Public alias of the root; set from the same view as root, so both names always refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tryWithoutLoggingInButton;

  @NonNull
  public final SuperEditText username;

  private ActivityLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView background,
      @NonNull SuperButton doneButton, @NonNull LinearLayout loginInputLayout,
      @NonNull ImageView loginLogo, @NonNull ConstraintLayout rootView,
      @NonNull SuperTextView tryWithoutLoggingInButton, @NonNull SuperEditText username) {
    this.root = root;
    this.background = background;
    this.doneButton = doneButton;
    this.loginInputLayout = loginInputLayout;
    this.loginLogo = loginLogo;
    this.rootView = rootView;
    this.tryWithoutLoggingInButton = tryWithoutLoggingInButton;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and only when asked, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.done_button;
      SuperButton doneButton = rootView.findViewById(R.id.done_button);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.login_input_layout;
      LinearLayout loginInputLayout = rootView.findViewById(R.id.login_input_layout);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(R.id.login_logo);
      if (loginLogo == null) {
        break missingId;
      }

      // Named with a trailing underscore because the parameter rootView is still needed for the
      // remaining lookups; this step does no search and can fail only by ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.try_without_logging_in_button;
      SuperTextView tryWithoutLoggingInButton = rootView.findViewById(R.id.try_without_logging_in_button);
      if (tryWithoutLoggingInButton == null) {
        break missingId;
      }

      id = R.id.username;
      SuperEditText username = rootView.findViewById(R.id.username);
      if (username == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, background, doneButton,
          loginInputLayout, loginLogo, rootView_, tryWithoutLoggingInButton, username);
    }
    // Example: if background, done_button, login_input_layout and login_logo exist but
    // try_without_logging_in_button does not, id was set to that button's id just before the
    // break, so its name is reported and username is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
