/*
 * Binds list_item_detail_button_left_orientation, a LinearLayout row with four parts. A text
 * container holds title and detail text, a RelativeLayout overlay carries both a regular text and
 * a full-price text, and there is a checkmark image. Either inflate overload produces the view,
 * and bind collects the seven children by id, in the order the fields are declared, before
 * constructing the holder. Compared with the plain detail button binding it adds
 * rightOverlayFullPriceText and types rightOverlay as RelativeLayout, so the two bindings are not
 * interchangeable.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

public final class ListItemDetailButtonLeftOrientationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView detail;

  /**
   * A RelativeLayout here, unlike the FrameLayout overlay of the plain detail button row; the
   * layout XML must agree or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rightOverlay;

  /**
   * Required like every other child, so a layout without right_overlay_full_price_text cannot be
   * bound even if the caller never uses this field.
   */
  @NonNull
  public final SuperTextView rightOverlayFullPriceText;

  @NonNull
  public final SuperTextView rightOverlayText;

  @NonNull
  public final ImageView selectedCheckmark;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final SuperTextView title;

  private ListItemDetailButtonLeftOrientationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView detail, @NonNull RelativeLayout rightOverlay,
      @NonNull SuperTextView rightOverlayFullPriceText, @NonNull SuperTextView rightOverlayText,
      @NonNull ImageView selectedCheckmark, @NonNull LinearLayout textContainer,
      @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.rightOverlay = rightOverlay;
    this.rightOverlayFullPriceText = rightOverlayFullPriceText;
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
  public static ListItemDetailButtonLeftOrientationBinding inflate(@NonNull LayoutInflater inflater)
      {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to inflate keeps the inflater from attaching the view, so the explicit
   * addView below is the only attachment and happens at most once.
   */
  @NonNull
  public static ListItemDetailButtonLeftOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_detail_button_left_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailButtonLeftOrientationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With seven lookups, a layout missing several of them reports only the first in this order.
    missingId: {
      id = R.id.detail;
      SuperTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      RelativeLayout rightOverlay = rootView.findViewById(id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay_full_price_text;
      SuperTextView rightOverlayFullPriceText = rootView.findViewById(id);
      if (rightOverlayFullPriceText == null) {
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

      return new ListItemDetailButtonLeftOrientationBinding((LinearLayout) rootView, detail,
          rightOverlay, rightOverlayFullPriceText, rightOverlayText, selectedCheckmark,
          textContainer, title);
    }
    // The id here is whichever lookup failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
