/*
 * Implements the site list binding. Static tables tell mapBindings where each of the 19 bound
 * objects sits, the constructor hands the located views to the parent class, and a bit mask of
 * dirty flags decides what executeBindings refreshes. Setting the loyalty view model, or a change
 * in its isVisible observable, marks flags and requests a rebind; the rebind then shows or hides
 * the loyalty wash container and passes the model to the included status binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the included binding so the two stay in
 * step.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zennovex.zennovex.R;

public class ActivitySiteListBindingImpl extends ActivitySiteListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 is the length of the bindings array; slot 2, the inner container, includes
    // view_loyalty_wash_status, and that layout's binding lands in slot 3.
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(2, 
            new String[] {"view_loyalty_wash_status"},
            new int[] {3},
            new int[] {R.layout.view_loyalty_wash_status});
    // Views found by id get slots 4 to 18; slots 0 to 3 (root, blur container, inner container and
    // include) are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sliding_layout, 4);
    sViewsWithIds.put(R.id.map, 5);
    sViewsWithIds.put(R.id.site_list_header, 6);
    sViewsWithIds.put(R.id.site_list_fragment, 7);
    sViewsWithIds.put(R.id.booking_banner, 8);
    sViewsWithIds.put(R.id.booking_attention, 9);
    sViewsWithIds.put(R.id.booking_content, 10);
    sViewsWithIds.put(R.id.notification_banner_layout, 11);
    sViewsWithIds.put(R.id.notification_banner, 12);
    sViewsWithIds.put(R.id.notification_attention, 13);
    sViewsWithIds.put(R.id.notification_content, 14);
    sViewsWithIds.put(R.id.notification_count_indicator, 15);
    sViewsWithIds.put(R.id.scan_qr_container, 16);
    sViewsWithIds.put(R.id.scan_qr_button, 17);
    sViewsWithIds.put(R.id.expand_arrow, 18);
  }

  public ActivitySiteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivitySiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of watched local fields: field 0 is the included binding and field 1 is
    // loyaltyVm.isVisible, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[9]
      , (android.widget.RelativeLayout) bindings[8]
      , (com.zennovex.zennovex.views.SuperTextView) bindings[10]
      , (com.zennovex.zennovex.views.SuperImageView) bindings[18]
      , (eightbitlab.com.blurview.BlurView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) bindings[3]
      , (androidx.fragment.app.FragmentContainerView) bindings[5]
      , (android.widget.ImageView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.FrameLayout) bindings[11]
      , (com.zennovex.zennovex.views.SuperTextView) bindings[14]
      , (com.zennovex.zennovex.views.SuperTextView) bindings[15]
      , (android.widget.RelativeLayout) bindings[0]
      , (com.zennovex.zennovex.views.SuperButton) bindings[17]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.FrameLayout) bindings[7]
      , (com.zennovex.zennovex.views.SuperTextView) bindings[6]
      , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[4]
      );
    // Removes the tags that mapBindings used to locate these views.
    this.loyaltyWashContainer.setTag(null);
    this.loyaltyWashInnerContainer.setTag(null);
    setContainedBinding(this.loyaltyWashView);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs after field initialisers, so it replaces the all-ones start value of mDirtyFlags
    // with flag 3 alone, which still passes both masks in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    loyaltyWashView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loyaltyWashView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.loyaltyVm is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.loyaltyVm == variableId) {
      setLoyaltyVm((com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoyaltyVm(@Nullable com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel LoyaltyVm) {
    this.mLoyaltyVm = LoyaltyVm;
    synchronized(this) {
        // Flag 2 lies in both masks, so the next pass re-reads isVisible, re-registers it and
        // gives the new model to the included binding.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.loyaltyVm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so its lifecycle-aware sources follow
    // this screen.
    loyaltyWashView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoyaltyWashView((com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) object, fieldId);
      case 1 :
        return onChangeLoyaltyVmIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoyaltyWashView(com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding LoyaltyWashView, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0; flag 0 by itself passes neither mask, so
    // it leads only to executeBindingsOn for the included binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoyaltyVmIsVisible(androidx.databinding.ObservableBoolean LoyaltyVmIsVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes that arrive while bindings run
    // set fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel loyaltyVm = mLoyaltyVm;
    boolean loyaltyVmIsVisibleGet = false;
    androidx.databinding.ObservableBoolean loyaltyVmIsVisible = null;

    // 0xe covers flags 1, 2 and 3. For example, an isVisible change sets 0x2: 0x2 & 0xe is 0x2, so
    // visibility is reapplied, while 0x2 & 0xc is 0, so the included binding's model is left
    // alone.
    if ((dirtyFlags & 0xeL) != 0) {



                if (loyaltyVm != null) {
                    // read loyaltyVm.isVisible
                    loyaltyVmIsVisible = loyaltyVm.isVisible();
                }
                // Registers the current observable, or null when there is no model, as local field
                // 1, so that its changes reach onChangeLoyaltyVmIsVisible.
                updateRegistration(1, loyaltyVmIsVisible);


                if (loyaltyVmIsVisible != null) {
                    // read loyaltyVm.isVisible.get()
                    loyaltyVmIsVisibleGet = loyaltyVmIsVisible.get();
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // With no model or no observable the value stays false.
        com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.loyaltyWashContainer, loyaltyVmIsVisibleGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.loyaltyWashView.setVm(loyaltyVm);
    }
    // Runs the included layout's pending bindings in the same pass.
    executeBindingsOn(loyaltyWashView);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loyaltyWashView
      flag 1 (0x2L): loyaltyVm.isVisible
      flag 2 (0x4L): loyaltyVm
      flag 3 (0x8L): null
    flag mapping end*/
}
