/*
 * Binds the activity_site_details layout, exposing its header and content frames, a club modal
 * container, its icon, and its positive and negative buttons. inflate builds the view tree and
 * hands it to bind, which resolves six child views by id in a fixed order and stops at the first
 * one that is absent. The root is exposed twice, through getRoot() and through the public field
 * root, and both point at the same LinearLayout.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class ActivitySiteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton clubModaLNegativeButton;

  @NonNull
  public final SuperButton clubModaLPositiveButton;

  @NonNull
  public final LinearLayout clubModal;

  @NonNull
  public final SuperTextView clubModalIcon;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout header;

  /**
   * Same object as rootView; bind takes it from a cast of the root instead of an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ActivitySiteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton clubModaLNegativeButton, @NonNull SuperButton clubModaLPositiveButton,
      @NonNull LinearLayout clubModal, @NonNull SuperTextView clubModalIcon,
      @NonNull FrameLayout content, @NonNull FrameLayout header, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.clubModaLNegativeButton = clubModaLNegativeButton;
    this.clubModaLPositiveButton = clubModaLPositiveButton;
    this.clubModal = clubModal;
    this.clubModalIcon = clubModalIcon;
    this.content = content;
    this.header = header;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters; the
    // view is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_site_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one, for example club_modaL_negative_button before club_modal.
      id = R.id.club_modaL_negative_button;
      SuperButton clubModaLNegativeButton = rootView.findViewById(id);
      if (clubModaLNegativeButton == null) {
        break missingId;
      }

      id = R.id.club_modaL_positive_button;
      SuperButton clubModaLPositiveButton = rootView.findViewById(id);
      if (clubModaLPositiveButton == null) {
        break missingId;
      }

      id = R.id.club_modal;
      LinearLayout clubModal = rootView.findViewById(id);
      if (clubModal == null) {
        break missingId;
      }

      id = R.id.club_modal_icon;
      SuperTextView clubModalIcon = rootView.findViewById(id);
      if (clubModalIcon == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // This cast and the one passed as rootView both throw ClassCastException if the root is not
      // a LinearLayout, before the constructor runs.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivitySiteDetailsBinding((LinearLayout) rootView, clubModaLNegativeButton,
          clubModaLPositiveButton, clubModal, clubModalIcon, content, header, root);
    }
    // getResourceName turns the failing id into its full resource name for the message; only the
    // six ids checked above can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
