/*
 * Wraps the activity_notifications layout so callers reach its empty-state text and its list
 * through typed fields instead of repeated findViewById calls. Either inflate overload inflates
 * the layout and passes the new root to bind. bind can also be called on a view inflated
 * elsewhere; it looks up each child by id and builds the holder. The root must be a
 * ConstraintLayout, and it is stored twice: as rootView, returned by getRoot, and as the public
 * rootLayout.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView emptyText, @NonNull RecyclerView list,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.list = list;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so it is returned for bind. Attaching is then done by hand, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // The labelled block exits at the first missing view with id still set to that view, so the
    // exception names exactly which one failed.
    missingId: {
      id = R.id.empty_text;
      SuperTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a child found by id, so both fields point at one
      // view, and the cast requires the root to be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityNotificationsBinding((ConstraintLayout) rootView, emptyText, list,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
