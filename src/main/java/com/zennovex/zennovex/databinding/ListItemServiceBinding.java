/*
 * Wraps the list_item_service row, whose root is a ConstraintLayout, giving typed access to its
 * chevron, image, name, separator and stations views. Both inflate overloads inflate the layout
 * and pass the root to bind, which looks up each view by id and fails at the first one absent.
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

public final class ListItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperImageView chevron;

  @NonNull
  public final SuperImageView image;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final View separator;

  @NonNull
  public final SuperTextView stations;

  private ListItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView chevron, @NonNull SuperImageView image, @NonNull SuperTextView name,
      @NonNull View separator, @NonNull SuperTextView stations) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.image = image;
    this.name = name;
    this.separator = separator;
    this.stations = stations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row itself is returned while the parent still
    // supplies layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_service, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing view and later views go unchecked.
    missingId: {
      id = R.id.chevron;
      SuperImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.image;
      SuperImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.stations;
      SuperTextView stations = rootView.findViewById(id);
      if (stations == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ListItemServiceBinding((ConstraintLayout) rootView, chevron, image, name,
          separator, stations);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
