/*
 * Holds typed references to an operator row inside a FrameLayout: a logo image, name and
 * description texts, and a select button. The inflate overloads create the row from its layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves the four children by id
 * in the order description, logo, name, select button and throws on the first one absent. The
 * binding keeps no state beyond these final references.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemOperatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView description;

  @NonNull
  public final SuperImageView logo;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final SuperButton selectButton;

  private ListItemOperatorBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView description, @NonNull SuperImageView logo, @NonNull SuperTextView name,
      @NonNull SuperButton selectButton) {
    this.rootView = rootView;
    this.description = description;
    this.logo = logo;
    this.name = name;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row is inflated without a container's layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; a true attachToParent adds the view afterwards and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOperatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits this block with id set to the failed lookup, whose resource name then goes
    // into the exception; a row lacking only select_button reports that id.
    missingId: {
      id = R.id.description;
      SuperTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      SuperImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      SuperTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_button;
      SuperButton selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws even though every child was
      // found.
      return new ListItemOperatorBinding((FrameLayout) rootView, description, logo, name,
          selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
