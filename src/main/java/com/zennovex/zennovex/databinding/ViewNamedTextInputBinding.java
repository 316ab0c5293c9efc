/*
 * Gives typed access to the view_named_text_input layout: a LinearLayout root with a SuperEditText
 * input, a SuperTextView name and a separator view. inflate builds the layout and bind checks each
 * child, so a binding exists only when all three are found; otherwise bind throws naming the first
 * absent id.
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
import com.zennovex.zennovex.views.SuperEditText;
import com.zennovex.zennovex.views.SuperTextView;

public final class ViewNamedTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText input;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final View separator;

  private ViewNamedTextInputBinding(@NonNull LinearLayout rootView, @NonNull SuperEditText input,
      @NonNull SuperTextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.input = input;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNamedTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone, without container layout params, and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNamedTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added after inflation; parent may be null
    // only when it is false.
    View root = inflater.inflate(R.layout.view_named_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNamedTextInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Checked in the order input, name, separator; id is updated before each lookup so the
    // exception below names the one that failed.
    missingId: {
      id = R.id.input;
      SuperEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.name;
      SuperTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ViewNamedTextInputBinding((LinearLayout) rootView, input, name, separator);
    }
    // The message carries the full resource name of the missing id, for instance one ending in
    // id/separator when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
