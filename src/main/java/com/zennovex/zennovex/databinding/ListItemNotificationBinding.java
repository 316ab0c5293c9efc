/*
 * Wraps a notification list row so callers reach its chevron image and three text views through
 * typed fields instead of repeated id lookups. Both inflate overloads build the row from its
 * layout and then hand the new root to bind. bind looks up each child by id in a fixed order and
 * either returns a fully populated binding or throws naming the first id it could not find. The
 * binding holds only final references, so it stays tied to the view tree it was bound to.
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

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperImageView chevron;

  @NonNull
  public final SuperTextView message;

  @NonNull
  public final SuperTextView timestamp;

  @NonNull
  public final SuperTextView title;

  private ListItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperImageView chevron, @NonNull SuperTextView message,
      @NonNull SuperTextView timestamp, @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.message = message;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving attachment to the check below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break lands after this block with id still holding the failed lookup; for example, if
    // chevron and message resolve but timestamp does not, the exception names the timestamp id.
    missingId: {
      id = R.id.chevron;
      SuperImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.message;
      SuperTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      SuperTextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ListItemNotificationBinding((ConstraintLayout) rootView, chevron, message,
          timestamp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
