/*
 * Wraps the list_footer_add_item layout as a plain view binding: a FrameLayout root holding the
 * add button, with no observed data. inflate always inflates without attaching and then adds the
 * root to parent itself when asked. bind finds the button by id and builds the holder.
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

public final class ListFooterAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton addButton;

  private ListFooterAddItemBinding(@NonNull FrameLayout rootView, @NonNull SuperButton addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards lets the parent supply layout params,
    // while this method decides about attachment.
    View root = inflater.inflate(R.layout.list_footer_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterAddItemBinding bind(@NonNull View rootView) {
    SuperButton addButton = rootView.findViewById(R.id.add_button);
    if (addButton == null) {
      // A missing button fails with the id's resource name, so the broken layout can be
      // identified.
      String missingId = rootView.getResources().getResourceName(R.id.add_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, otherwise the cast throws.
    return new ListFooterAddItemBinding((FrameLayout) rootView, addButton);
  }
}
