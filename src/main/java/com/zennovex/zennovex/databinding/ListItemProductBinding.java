/*
 * Binds a product row in a LinearLayout root that holds a text container with title and detail, a
 * right overlay with price texts, and a checkmark image. Each inflate overload produces the root
 * from the layout and delegates to bind, which resolves seven children by id and constructs the
 * binding only once all are present. The references are final and public, so callers read and
 * update the row's views directly through this object. The binding never changes which views it
 * points to.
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

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView detail;

  @NonNull
  public final RelativeLayout rightOverlay;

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

  private ListItemProductBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView detail,
      @NonNull RelativeLayout rightOverlay, @NonNull SuperTextView rightOverlayFullPriceText,
      @NonNull SuperTextView rightOverlayText, @NonNull ImageView selectedCheckmark,
      @NonNull LinearLayout textContainer, @NonNull SuperTextView title) {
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
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated row has no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only; attachment is done by addView below, which needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so the code after this block knows which one failed;
    // with detail and right_overlay present but right_overlay_full_price_text absent, the message
    // names that third id.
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
      // text_container sits below the root rather than being the root, and findViewById searches
      // the whole tree under rootView, so nesting depth does not affect the lookup.
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be one; other root types throw
      // ClassCastException.
      return new ListItemProductBinding((LinearLayout) rootView, detail, rightOverlay,
          rightOverlayFullPriceText, rightOverlayText, selectedCheckmark, textContainer, title);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
