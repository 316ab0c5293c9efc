/*
 * Binds the view_simple_site_header_page_1 layout, a FrameLayout root holding an ImageView. The
 * root itself is exposed as pageCover, so only headerImage is looked up, and bind throws with its
 * resource name if it is absent.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;

public final class ViewSimpleSiteHeaderPage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout pageCover;

  private ViewSimpleSiteHeaderPage1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerImage, @NonNull FrameLayout pageCover) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.pageCover = pageCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleSiteHeaderPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleSiteHeaderPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_site_header_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleSiteHeaderPage1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Only header_image can be missing, so that is the only id the exception below can name.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      // pageCover is rootView itself; a root that is not a FrameLayout throws ClassCastException
      // here instead of a missing-view error.
      FrameLayout pageCover = (FrameLayout) rootView;

      return new ViewSimpleSiteHeaderPage1Binding((FrameLayout) rootView, headerImage, pageCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
