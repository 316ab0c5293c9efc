/*
 * Binds the view_subscription_banner layout. Its root RelativeLayout also serves as clubBanner,
 * and it holds the clubIcon text view and the content container. inflate creates the root
 * unattached, adds it to a parent on request, and calls bind. bind casts the root first, then
 * looks up the two children in order, and reports the first absent one by name in a
 * NullPointerException.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperTextView;

@SuppressWarnings("SpellCheckingInspection")
public final class ViewSubscriptionBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clubBanner;

  @NonNull
  public final SuperTextView clubIcon;

  @NonNull
  public final LinearLayout content;

  private ViewSubscriptionBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clubBanner, @NonNull SuperTextView clubIcon,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.clubBanner = clubBanner;
    this.clubIcon = clubIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, layout_ attributes on the root element get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionBannerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong class throws ClassCastException even when
      // both children exist. No id is set for it because the root needs no lookup.
      RelativeLayout clubBanner = (RelativeLayout) rootView;

      // id is set before each lookup. If both club_icon and content are absent, the break happens
      // here and only club_icon is named.
      id = R.id.club_icon;
      SuperTextView clubIcon = rootView.findViewById(R.id.club_icon);
      if (clubIcon == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      return new ViewSubscriptionBannerBinding((RelativeLayout) rootView, clubBanner, clubIcon,
          content);
    }
    // Reached only through a break, so id holds the first absent view. getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
