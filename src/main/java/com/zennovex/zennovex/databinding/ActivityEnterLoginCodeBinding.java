/*
 * Wraps the login-code entry screen, exposing the code input, the done button and the instruction
 * text under a RelativeLayout root. Callers get a holder either by inflating the layout or by
 * passing an inflated view to bind. bind resolves code, done_button and instructions in that order
 * and never builds a partial holder.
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
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityEnterLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperEditText code;

  @NonNull
  public final SuperButton doneButton;

  @NonNull
  public final SuperTextView instructions;

  private ActivityEnterLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperEditText code, @NonNull SuperButton doneButton,
      @NonNull SuperTextView instructions) {
    this.rootView = rootView;
    this.code = code;
    this.doneButton = doneButton;
    this.instructions = instructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterLoginCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code;
      SuperEditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      id = R.id.done_button;
      SuperButton doneButton = rootView.findViewById(R.id.done_button);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.instructions;
      SuperTextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityEnterLoginCodeBinding((RelativeLayout) rootView, code, doneButton,
          instructions);
    }
    // Only one id is reported even when several views are absent, because the block is left at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
