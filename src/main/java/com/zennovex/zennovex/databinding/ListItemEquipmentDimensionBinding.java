/*
 * Binds the equipment dimension row list_item_equipment_dimension, a LinearLayout holding title
 * and dimension text views. Either inflate overload creates the row and passes it to bind, which
 * finds dimension first and title second and constructs the holder only when both exist.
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
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemEquipmentDimensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing both views reports R.id.dimension.
   */
  @NonNull
  public final SuperTextView dimension;

  @NonNull
  public final SuperTextView title;

  private ListItemEquipmentDimensionBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView dimension, @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.dimension = dimension;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEquipmentDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must then be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ListItemEquipmentDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_equipment_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEquipmentDimensionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dimension;
      SuperTextView dimension = rootView.findViewById(id);
      if (dimension == null) {
        break missingId;
      }

      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the return type of getRoot; a layout with a different root
      // class throws ClassCastException.
      return new ListItemEquipmentDimensionBinding((LinearLayout) rootView, dimension, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
