/*
 * Binds the equipment row list_item_equipment, exposing a SuperImageView image, a SuperTextView
 * name, and the LinearLayout root under a second name. Both inflate overloads create the row, and
 * bind resolves image and name by id. It throws a NullPointerException with the resource name of
 * whichever of the two is missing.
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
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView image;

  /**
   * Same object as rootView, which getRoot also returns; bind assigns it by casting the root, not
   * by lookup.
   */
  @NonNull
  public final LinearLayout listItemRoot;

  @NonNull
  public final SuperTextView name;

  private ListItemEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView image, @NonNull LinearLayout listItemRoot,
      @NonNull SuperTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.listItemRoot = listItemRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      SuperImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than looked up, so it never triggers the missing-id
      // path and id is not updated for it.
      LinearLayout listItemRoot = (LinearLayout) rootView;

      // If name is missing, id moves from R.id.image to R.id.name before the check, so the message
      // names name.
      id = R.id.name;
      SuperTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ListItemEquipmentBinding((LinearLayout) rootView, image, listItemRoot, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
