/*
 * Binds the manage-vehicle layout to typed fields so callers reach its views without their own
 * lookups. inflate creates the layout and hands its root to bind. bind looks up eighteen views by
 * ID in a fixed order, throws on the first one absent, and fills scrollView from the root itself.
 * The resulting holder exposes nineteen public fields and returns the ScrollView root from
 * getRoot.
 */
package com.zennovex.zennovex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.views.NamedSelectView;
import com.zennovex.zennovex.views.NamedTextInputView;
import com.zennovex.zennovex.views.SuperButton;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

/**
 * All fields are final and set only by the private constructor, so the binding is tied to a single
 * inflated hierarchy.
 */
public final class ActivityManageVehicleBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; the public scrollView field points to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SuperTextView cannotEditLicense;

  @NonNull
  public final NamedTextInputView color;

  @NonNull
  public final SuperButton compareProductsButton;

  @NonNull
  public final SuperTextView containerTitle;

  @NonNull
  public final NamedSelectView country;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final SuperButton doneButton;

  @NonNull
  public final NamedSelectView make;

  @NonNull
  public final NamedSelectView model;

  @NonNull
  public final NamedTextInputView plateNumber;

  @NonNull
  public final SuperTextView product;

  @NonNull
  public final SuperImageView productChevron;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectProductContainer;

  @NonNull
  public final SuperTextView selectProductTitle;

  @NonNull
  public final NamedSelectView state;

  @NonNull
  public final SuperTextView subscriptionCancelledMessage;

  @NonNull
  public final SuperTextView title;

  @NonNull
  public final NamedSelectView year;

  /**
   * Private; bind passes the root twice, as rootView and scrollView, after every other argument
   * has passed a null check.
   */
  private ActivityManageVehicleBinding(@NonNull ScrollView rootView,
      @NonNull SuperTextView cannotEditLicense, @NonNull NamedTextInputView color,
      @NonNull SuperButton compareProductsButton, @NonNull SuperTextView containerTitle,
      @NonNull NamedSelectView country, @NonNull LinearLayout detailsLayout,
      @NonNull SuperButton doneButton, @NonNull NamedSelectView make, @NonNull NamedSelectView model,
      @NonNull NamedTextInputView plateNumber, @NonNull SuperTextView product,
      @NonNull SuperImageView productChevron, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout selectProductContainer, @NonNull SuperTextView selectProductTitle,
      @NonNull NamedSelectView state, @NonNull SuperTextView subscriptionCancelledMessage,
      @NonNull SuperTextView title, @NonNull NamedSelectView year) {
    this.rootView = rootView;
    this.cannotEditLicense = cannotEditLicense;
    this.color = color;
    this.compareProductsButton = compareProductsButton;
    this.containerTitle = containerTitle;
    this.country = country;
    this.detailsLayout = detailsLayout;
    this.doneButton = doneButton;
    this.make = make;
    this.model = model;
    this.plateNumber = plateNumber;
    this.product = product;
    this.productChevron = productChevron;
    this.scrollView = scrollView;
    this.selectProductContainer = selectProductContainer;
    this.selectProductTitle = selectProductTitle;
    this.state = state;
    this.subscriptionCancelledMessage = subscriptionCancelledMessage;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned as ScrollView rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityManageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs, rather
    // than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_manage_vehicle, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageVehicleBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is what the failure path reports.
    int id;
    // Any null lookup breaks out and skips the return, so the code after this block runs only when
    // a required view is missing; if several are absent, only the first in this order is named.
    missingId: {
      id = R.id.cannot_edit_license;
      // findViewById searches the root and all its descendants, and its generic result is cast to
      // the declared type, so a view of another class under this ID throws ClassCastException.
      SuperTextView cannotEditLicense = rootView.findViewById(id);
      if (cannotEditLicense == null) {
        break missingId;
      }

      id = R.id.color;
      NamedTextInputView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.compare_products_button;
      SuperButton compareProductsButton = rootView.findViewById(id);
      if (compareProductsButton == null) {
        break missingId;
      }

      id = R.id.container_title;
      SuperTextView containerTitle = rootView.findViewById(id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.country;
      NamedSelectView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.done_button;
      SuperButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.make;
      NamedSelectView make = rootView.findViewById(id);
      if (make == null) {
        break missingId;
      }

      id = R.id.model;
      NamedSelectView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.plate_number;
      NamedTextInputView plateNumber = rootView.findViewById(id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.product;
      SuperTextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.product_chevron;
      SuperImageView productChevron = rootView.findViewById(id);
      if (productChevron == null) {
        break missingId;
      }

      // No lookup here: the root is the scroll view, so this step cannot fail and id still holds
      // R.id.product_chevron.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume here and overwrite id, so a later failure reports its own ID rather than
      // product_chevron's.
      id = R.id.select_product_container;
      ConstraintLayout selectProductContainer = rootView.findViewById(id);
      if (selectProductContainer == null) {
        break missingId;
      }

      id = R.id.select_product_title;
      SuperTextView selectProductTitle = rootView.findViewById(id);
      if (selectProductTitle == null) {
        break missingId;
      }

      id = R.id.state;
      NamedSelectView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.subscription_cancelled_message;
      SuperTextView subscriptionCancelledMessage = rootView.findViewById(id);
      if (subscriptionCancelledMessage == null) {
        break missingId;
      }

      // This ID is also used by the user layout's binding; the lookup only searches this root's
      // hierarchy, so the two do not clash.
      id = R.id.title;
      SuperTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      NamedSelectView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException; the same object is
      // passed again as scrollView.
      return new ActivityManageVehicleBinding((ScrollView) rootView, cannotEditLicense, color,
          compareProductsButton, containerTitle, country, detailsLayout, doneButton, make, model,
          plateNumber, product, productChevron, scrollView, selectProductContainer,
          selectProductTitle, state, subscriptionCancelledMessage, title, year);
    }
    // Example: if only year is absent, the seventeen earlier lookups succeed, the eighteenth
    // breaks with id equal to R.id.year, and getResourceName expands it into the full resource
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what lets every public field be marked
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
