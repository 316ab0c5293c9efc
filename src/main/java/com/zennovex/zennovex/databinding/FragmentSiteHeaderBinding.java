/*
 * Binds the fragment_site_header layout. Its LinearLayout root is exposed both as the root and as
 * the background field, next to a PageIndicator and a ViewPager looked up by id. The inflate
 * overloads always inflate without attaching, attach only when asked, and end in bind. bind
 * reports the first missing child through a NullPointerException carrying its resource name.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.PageIndicator;

public final class FragmentSiteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  private FragmentSiteHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull PageIndicator pageIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.background = background;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_site_header, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout.
      LinearLayout background = (LinearLayout) rootView;


      id = R.id.page_indicator;
      PageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Checked only after page_indicator is found, so a missing pager is reported only when the
      // indicator exists.
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentSiteHeaderBinding((LinearLayout) rootView, background, pageIndicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
