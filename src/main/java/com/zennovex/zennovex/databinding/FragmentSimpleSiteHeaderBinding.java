/*
 * Binds the fragment_simple_site_header layout, whose root FrameLayout also serves as the
 * background field, to a PageIndicator and a ViewPager found by id. inflate creates the tree
 * without attaching it, adds it to the parent only on request, and then calls bind. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.PageIndicator;

public final class FragmentSimpleSiteHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  private FragmentSimpleSiteHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull PageIndicator pageIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.background = background;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleSiteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleSiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the returned View is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_simple_site_header, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleSiteHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a FrameLayout. That happens before
      // any lookup, so it is not reported as a missing id.
      FrameLayout background = (FrameLayout) rootView;


      // This lookup comes first, so if both views are absent the message names page_indicator.
      id = R.id.page_indicator;
      PageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentSimpleSiteHeaderBinding((FrameLayout) rootView, background, pageIndicator,
          pager);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
