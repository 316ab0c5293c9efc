/*
 * Holds typed references to the view_select layout: a LinearLayout root with a SuperImageView
 * indicator and a SuperTextView. inflate builds the layout and passes its root to bind, which
 * finds both children by id and throws naming the first one missing, so a returned binding has
 * both.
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
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ViewSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView indicatorImage;

  @NonNull
  public final SuperTextView text;

  private ViewSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SuperImageView indicatorImage, @NonNull SuperTextView text) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated alone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflation and only for attachToParent true, so a null
    // parent is accepted only when it is false.
    View root = inflater.inflate(R.layout.view_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // indicator_image is checked before text; if both are absent the error names indicator_image.
    missingId: {
      id = R.id.indicator_image;
      SuperImageView indicatorImage = rootView.findViewById(id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.text;
      SuperTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewSelectBinding((LinearLayout) rootView, indicatorImage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
