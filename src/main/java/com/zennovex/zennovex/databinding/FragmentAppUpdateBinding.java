/*
 * Binds the app-update fragment's ConstraintLayout root to its title text and its update button.
 * Both inflate overloads load the layout and delegate to bind. bind requires both children to
 * exist under the root and throws a NullPointerException naming the first one that is absent.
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
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView title;

  @NonNull
  public final SuperButton updateButton;

  private FragmentAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView title,
      @NonNull SuperButton updateButton) {
    this.rootView = rootView;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and left in place on a break. For example, if title is found
    // but update_button is not, id stays at R.id.update_button and the message ends with that
    // entry's name.
    missingId: {
      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_button;
      SuperButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though both lookups succeeded.
      return new FragmentAppUpdateBinding((ConstraintLayout) rootView, title, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
