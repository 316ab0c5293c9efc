/*
 * Binds the chat row layout list_item_chat_other, exposing its message and timestamp text views
 * under a LinearLayout root. The inflate overloads create the row and delegate to bind. Bind
 * resolves message before timestamp by id and throws a NullPointerException carrying the resource
 * name of the first one not found. ListItemChatOwnBinding has the same field names, but the two
 * classes are distinct types tied to different layouts.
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

public final class ListItemChatOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView message;

  @NonNull
  public final SuperTextView timestamp;

  private ListItemChatOtherBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView message,
      @NonNull SuperTextView timestamp) {
    this.rootView = rootView;
    this.message = message;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only while attachToParent is false, since the true branch calls addView on
   * it.
   */
  @NonNull
  public static ListItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in order, so if both views are missing the error names message.
    missingId: {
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

      return new ListItemChatOtherBinding((LinearLayout) rootView, message, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
