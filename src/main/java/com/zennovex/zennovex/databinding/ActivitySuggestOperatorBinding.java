/*
 * Binds the activity_suggest_operator layout: a LinearLayout root with an operator logo, name,
 * subtitle and description, plus select and choose-different-site buttons. inflate builds the view
 * tree and hands it to bind, which resolves all six children by id. The private constructor only
 * ever receives views that were found, so callers can use the public fields without null checks.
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
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivitySuggestOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton chooseDifferentSiteButton;

  @NonNull
  public final SuperTextView description;

  @NonNull
  public final SuperImageView logo;

  @NonNull
  public final SuperTextView name;

  @NonNull
  public final SuperButton selectButton;

  @NonNull
  public final SuperTextView subtitle;

  private ActivitySuggestOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton chooseDifferentSiteButton, @NonNull SuperTextView description,
      @NonNull SuperImageView logo, @NonNull SuperTextView name, @NonNull SuperButton selectButton,
      @NonNull SuperTextView subtitle) {
    this.rootView = rootView;
    this.chooseDifferentSiteButton = chooseDifferentSiteButton;
    this.description = description;
    this.logo = logo;
    this.name = name;
    this.selectButton = selectButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters; the
    // view is then added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestOperatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks run from choose_different_site_button to subtitle; if, say, logo and name are both
      // missing, the message names logo because its break comes first.
      id = R.id.choose_different_site_button;
      SuperButton chooseDifferentSiteButton = rootView.findViewById(id);
      if (chooseDifferentSiteButton == null) {
        break missingId;
      }

      id = R.id.description;
      SuperTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      SuperImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Each lookup searches rootView and all its descendants, so these views need not be direct
      // children of the root.
      id = R.id.name;
      SuperTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_button;
      SuperButton selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view tree is not a LinearLayout.
      return new ActivitySuggestOperatorBinding((LinearLayout) rootView, chooseDifferentSiteButton,
          description, logo, name, selectButton, subtitle);
    }
    // Reached only through a break, with id holding the first missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
