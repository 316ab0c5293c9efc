/*
 * Gives typed access to the views of the fragment_select_product layout through view binding.
 * inflate creates the layout and hands its root to bind. bind looks up each required child by id,
 * wraps the option selector in its own nested binding, and builds the holder. If any id is
 * missing, bind throws and names that id.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperTextView;

public final class FragmentSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SuperButton confirmButton;

  @NonNull
  public final SuperTextView confirmUpgradeDisclaimer;

  @NonNull
  public final SuperTextView infoText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SuperTextView optionInfoText;

  @NonNull
  public final ViewProductOptionSelectorBinding optionSelectorLayout;

  /**
   * Public alias for the root layout, filled from the same object as rootView_ rather than found
   * by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView subtitle;

  private FragmentSelectProductBinding(@NonNull LinearLayout rootView_,
      @NonNull SuperButton confirmButton, @NonNull SuperTextView confirmUpgradeDisclaimer,
      @NonNull SuperTextView infoText, @NonNull RecyclerView list,
      @NonNull SuperTextView optionInfoText, @NonNull ViewProductOptionSelectorBinding optionSelectorLayout,
      @NonNull LinearLayout rootView, @NonNull SuperTextView subtitle) {
    this.rootView_ = rootView_;
    this.confirmButton = confirmButton;
    this.confirmUpgradeDisclaimer = confirmUpgradeDisclaimer;
    this.infoText = infoText;
    this.list = list;
    this.optionInfoText = optionInfoText;
    this.optionSelectorLayout = optionSelectorLayout;
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so layout params from the parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand. Inflating with attach set to true
    // would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_select_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProductBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break leaves id holding the first id that was not found, which the code
    // after the block reports.
    missingId: {
      id = R.id.confirm_button;
      SuperButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_upgrade_disclaimer;
      SuperTextView confirmUpgradeDisclaimer = rootView.findViewById(id);
      if (confirmUpgradeDisclaimer == null) {
        break missingId;
      }

      id = R.id.info_text;
      SuperTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.option_info_text;
      SuperTextView optionInfoText = rootView.findViewById(id);
      if (optionInfoText == null) {
        break missingId;
      }

      id = R.id.option_selector_layout;
      View optionSelectorLayout = rootView.findViewById(id);
      if (optionSelectorLayout == null) {
        break missingId;
      }
      // The nested binding runs its own lookups inside the included view and may throw on its own
      // missing ids.
      ViewProductOptionSelectorBinding binding_optionSelectorLayout = ViewProductOptionSelectorBinding.bind(optionSelectorLayout);

      // The root is cast rather than found by id; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subtitle;
      SuperTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new FragmentSelectProductBinding((LinearLayout) rootView, confirmButton,
          confirmUpgradeDisclaimer, infoText, list, optionInfoText, binding_optionSelectorLayout,
          rootLayout, subtitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
