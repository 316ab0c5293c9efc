/*
 * Wraps the chat screen's layout so callers reach its message list, text input and send button as
 * typed fields. A holder comes either from one of the two inflate methods or from bind on an
 * already inflated view, and both paths end in bind. bind looks up all three children by id and
 * builds the holder only when each is found, so the root must be a LinearLayout and none of the
 * children may be absent.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperEditText;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SuperEditText messageInput;

  @NonNull
  public final SuperButton sendMessageButton;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull SuperEditText messageInput, @NonNull SuperButton sendMessageButton) {
    this.rootView = rootView;
    this.list = list;
    this.messageInput = messageInput;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while asking it not to attach lets the root take layout
    // params that suit parent; attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.message_input;
      SuperEditText messageInput = rootView.findViewById(R.id.message_input);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      SuperButton sendMessageButton = rootView.findViewById(R.id.send_message_button);
      if (sendMessageButton == null) {
        break missingId;
      }

      return new ActivityChatBinding((LinearLayout) rootView, list, messageInput,
          sendMessageButton);
    }
    // Example: if the layout has list but no message_input, id still holds R.id.message_input at
    // the break, so the message names message_input and send_message_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
