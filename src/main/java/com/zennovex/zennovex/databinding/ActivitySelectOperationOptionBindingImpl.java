/*
 * Data-binding implementation for the operation-option screen. It pulls the inflated views into
 * the base binding and wires in an included loyalty-status binding. It rebinds when the loyalty
 * view model or that model's isVisible flag changes. Each kind of change sets a dirty bit: 0x1 for
 * the included binding, 0x2 for the observed isVisible flag, 0x4 for the view model reference and
 * 0x8 for a full invalidation. executeBindings then takes and clears the bits under the lock, sets
 * the container's visibility, passes the view model to the included binding and runs that
 * binding's pending work.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;

public class ActivitySelectOperationOptionBindingImpl extends ActivitySelectOperationOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used. The include at slot 1, the container, holds the
        // view_loyalty_wash_status layout, which ends up in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"view_loyalty_wash_status"},
                new int[] {2},
                new int[] {R.layout.view_loyalty_wash_status});
        // These ids fill slots 3 to 5, which the private constructor casts to the empty text, the
        // list and the buy button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.buy_wash_package_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectOperationOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array indexed by the slot numbers above. Slot 0 is the
        // root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectOperationOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the included binding and id 1 is
        // the isVisible ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zennovex.zennovex.views.SuperButton) bindings[5]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) bindings[2]
            );
        // Clears the tag the layout used to locate this view once it has been captured.
        this.loyaltyWashContainer.setTag(null);
        setContainedBinding(this.loyaltyWashView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass covers everything after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-invalidation bit is kept. Both masks in executeBindings include
                // 0x8, since 0xe is 0x2|0x4|0x8 and 0xc is 0x4|0x8, so both branches run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same pass.
        loyaltyWashView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this binding.
        if (loyaltyWashView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the loyaltyVm id is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.loyaltyVm == variableId) {
            setLoyaltyVm((com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyVm(@Nullable com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel LoyaltyVm) {
        this.mLoyaltyVm = LoyaltyVm;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xe and 0xc, so a new model updates the visibility and is
            // also forwarded to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loyaltyVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside both masks used in executeBindings, so it only triggers
                    // a pass that re-executes the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoyaltyVmIsVisible(androidx.databinding.ObservableBoolean LoyaltyVmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside 0xe but not 0xc, so a toggle of isVisible recomputes
                    // visibility without calling setVm again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel loyaltyVm = mLoyaltyVm;
        boolean loyaltyVmIsVisibleGet = false;
        androidx.databinding.ObservableBoolean loyaltyVmIsVisible = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null model, loyaltyVmIsVisible stays null and the visibility value stays
                // false.
                if (loyaltyVm != null) {
                    // read loyaltyVm.isVisible()
                    loyaltyVmIsVisible = loyaltyVm.isVisible();
                }
                // Moves the listener for local field 1 to the current ObservableBoolean. Passing
                // null drops the registration.
                updateRegistration(1, loyaltyVmIsVisible);


                if (loyaltyVmIsVisible != null) {
                    // read loyaltyVm.isVisible().get()
                    loyaltyVmIsVisibleGet = loyaltyVmIsVisible.get();
                }
        }
        // Example: after setLoyaltyVm only 0x4 is set. 0x4 & 0xe is 0x4, which is nonzero, so
        // visibility is applied, and 0x4 & 0xc is also nonzero, so setVm runs.
        if ((dirtyFlags & 0xeL) != 0) {
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.loyaltyWashContainer, loyaltyVmIsVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loyaltyWashView.setVm(loyaltyVm);
        }
        // Runs after setVm, so the included binding sees the new model in this same pass.
        executeBindingsOn(loyaltyWashView);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
