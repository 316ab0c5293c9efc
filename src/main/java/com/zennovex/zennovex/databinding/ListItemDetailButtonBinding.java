/*
 * Binds the detail button row list_item_detail_button. Its LinearLayout root holds a text
 * container with title and detail, a FrameLayout overlay with its own text, and a checkmark image.
 * The inflate overloads feed the new view to bind, which looks up the six children in a fixed
 * order and throws on the first one missing. The two sibling bindings use a RelativeLayout overlay
 * instead, so code that works with rightOverlay must use the type of the binding it holds.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemDetailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView detail;

  /**
   * Typed as FrameLayout to match the layout; the assignment from findViewById in bind casts to
   * it, so a different overlay view class in the XML fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final SuperTextView rightOverlayText;

  @NonNull
  public final ImageView selectedCheckmark;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final SuperTextView title;

  private ListItemDetailButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView detail, @NonNull FrameLayout rightOverlay,
      @NonNull SuperTextView rightOverlayText, @NonNull ImageView selectedCheckmark,
      @NonNull LinearLayout textContainer, @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.rightOverlay = rightOverlay;
    this.rightOverlayText = rightOverlayText;
    this.selectedCheckmark = selectedCheckmark;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in the order detail, right_overlay, right_overlay_text, selected_checkmark,
    // text_container, title, and id always reflects the latest attempted lookup.
    missingId: {
      id = R.id.detail;
      SuperTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = rootView.findViewById(id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay_text;
      SuperTextView rightOverlayText = rootView.findViewById(id);
      if (rightOverlayText == null) {
        break missingId;
      }

      id = R.id.selected_checkmark;
      ImageView selectedCheckmark = rootView.findViewById(id);
      if (selectedCheckmark == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six children were found, so the constructor receives only non-null views, matching the
      // @NonNull fields.
      return new ListItemDetailButtonBinding((LinearLayout) rootView, detail, rightOverlay,
          rightOverlayText, selectedCheckmark, textContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
