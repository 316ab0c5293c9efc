/*
 * Wraps the estimate-location screen, whose fields are the instruction text, the subtitle, a
 * zip-code input and a next button under a LinearLayout root. Callers inflate it through one of
 * the inflate overloads or bind an existing view. Every route ends in bind, which finds the four
 * children in a fixed order and throws if any is absent.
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
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityEstimateLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView instructions;

  @NonNull
  public final SuperButton nextButton;

  @NonNull
  public final SuperTextView subtitle;

  @NonNull
  public final SuperEditText zipCode;

  private ActivityEstimateLocationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView instructions, @NonNull SuperButton nextButton,
      @NonNull SuperTextView subtitle, @NonNull SuperEditText zipCode) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estimate_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order instructions, next_button, subtitle, zip_code, which decides
    // which id is blamed when more than one is missing: with both subtitle and zip_code absent,
    // the message names subtitle.
    missingId: {
      id = R.id.instructions;
      SuperTextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.next_button;
      SuperButton nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.zip_code;
      SuperEditText zipCode = rootView.findViewById(R.id.zip_code);
      if (zipCode == null) {
        break missingId;
      }

      return new ActivityEstimateLocationBinding((LinearLayout) rootView, instructions, nextButton,
          subtitle, zipCode);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
