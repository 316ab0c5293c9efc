/*
 * Binds the custom action bar layout, a RelativeLayout root holding an image, a page indicator and
 * a title. inflate loads the layout and hands the root to bind. bind looks up the three children
 * in that order, stops at the first missing one and reports its resource name in a
 * NullPointerException. When all three are found, the result is a binding whose fields stay fixed
 * for its lifetime.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.PageIndicator;
import com.zennovex.zennovex.views.SuperTextView;

public final class CustomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final SuperTextView title;

  private CustomActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull PageIndicator pageIndicator, @NonNull SuperTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.pageIndicator = pageIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this step; the view is attached to
    // it just below, and only on request.
    View root = inflater.inflate(R.layout.custom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, any failed lookup jumps past the return to the throw, and id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomActionBarBinding((RelativeLayout) rootView, image, pageIndicator, title);
    }
    // getResourceName turns the integer ID into its full "package:type/entry" name, so the message
    // identifies the view by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
