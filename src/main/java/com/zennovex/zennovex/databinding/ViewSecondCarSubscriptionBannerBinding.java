/*
 * Binds the view_second_car_subscription_banner layout, whose RelativeLayout root is also exposed
 * as clubBanner. bind looks up no children, so the only failures are a null root or a root of
 * another type.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;

public final class ViewSecondCarSubscriptionBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clubBanner;

  private ViewSecondCarSubscriptionBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clubBanner) {
    this.rootView = rootView;
    this.clubBanner = clubBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondCarSubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondCarSubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_second_car_subscription_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondCarSubscriptionBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the one place bind reports an error by
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clubBanner and rootView are the same RelativeLayout; a root of another type throws
    // ClassCastException here.
    RelativeLayout clubBanner = (RelativeLayout) rootView;

    return new ViewSecondCarSubscriptionBannerBinding((RelativeLayout) rootView, clubBanner);
  }
}
