/*
 * Binds a header row whose whole layout is a single text view, so the root and the text field are
 * one and the same view. inflate builds that view from its layout and passes it to bind, which
 * does no id lookup and only checks and casts the root.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemOperationOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView text;

  private ListItemOperationOptionHeaderBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOperationOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOperationOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_operation_option_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOperationOptionHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message, and a null root is the only case
    // reported, by naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a SuperTextView, otherwise this cast throws.
    SuperTextView text = (SuperTextView) rootView;

    return new ListItemOperationOptionHeaderBinding((SuperTextView) rootView, text);
  }
}
