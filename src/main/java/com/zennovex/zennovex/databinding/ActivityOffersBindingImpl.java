/*
 * Implements the offers binding. It maps the inflated views into eight slots, wires in the
 * included loyalty status binding, and keeps the loyalty container's visibility and the included
 * view's model in step with the loyalty view model. Changes are recorded as bits in mDirtyFlags
 * under the object's lock, either by setLoyaltyVm or by onFieldChange when an observed
 * ObservableBoolean or the included binding reports a change. executeBindings later takes and
 * clears those bits in one locked step, applies only the updates their masks select, and finishes
 * with the included binding's pending work.
 */
package com.zennovex.zennovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennovex.zennovex.BR;
import com.zennovex.zennovex.R;

public class ActivityOffersBindingImpl extends ActivityOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 1 the container holding the include, 2 the included
        // binding, and 3 to 7 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout included in slot 1 becomes the binding stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"view_loyalty_wash_status"},
            new int[] {2},
            new int[] {R.layout.view_loyalty_wash_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.carpay_header, 6);
        sViewsWithIds.put(R.id.carpay_description, 7);
    }

    public ActivityOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the included binding and 1 for
        // loyaltyVm.isVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zennovex.zennovex.views.SuperTextView) bindings[7]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[6]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[5]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clears the tags that marked these views for mapping, now that they are held in fields.
        this.loyaltyWashContainer.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.loyaltyWashView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3; it lies inside both the 0xe and 0xc masks, so executeBindings
                // treats it as a full refresh.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (loyaltyWashView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only loyaltyVm is recognised; any other id returns false and changes nothing. The cast
        // throws if variable is neither null nor a LoyaltyWashViewModel.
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
            // Flag 2 (0x4) selects both the visibility update and the hand-off of the model to the
            // included view.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn that loyaltyVm changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.loyaltyVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        loyaltyWashView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change should cause a rebind; unknown local field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoyaltyWashView((com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) object, fieldId);
            case 1 :
                return onChangeLoyaltyVmIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoyaltyWashView(com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding LoyaltyWashView, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; any other field id returns false and
        // leaves the flags as they are.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel loyaltyVm = mLoyaltyVm;
        androidx.databinding.ObservableBoolean loyaltyVmIsVisible = null;
        boolean loyaltyVmIsVisibleGet = false;

        // 0xe covers flags 1, 2 and 3. After setLoyaltyVm alone, dirtyFlags is 0x4 and 0x4 & 0xe
        // is 0x4, so visibility is read again. After a change reported only by the included
        // binding, it is 0x1 and 0x1 & 0xe is 0, so this step is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (loyaltyVm != null) {
                    // read LoyaltyVm.isVisible
                    loyaltyVmIsVisible = loyaltyVm.isVisible();
                }
                // Registers local field 1 on the current ObservableBoolean in place of any earlier
                // one, so a later set on it reaches onChangeLoyaltyVmIsVisible; passing null drops
                // the observation.
                updateRegistration(1, loyaltyVmIsVisible);

                // With no model or no observable, the visibility value stays false.
                if (loyaltyVmIsVisible != null) {
                    // read LoyaltyVm.isVisible.get()
                    loyaltyVmIsVisibleGet = loyaltyVmIsVisible.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.loyaltyWashContainer, loyaltyVmIsVisibleGet);
        }
        // 0xc covers flags 2 and 3 only, so a visibility change alone (0x2) does not hand the
        // model to the included view again.
        if ((dirtyFlags & 0xcL) != 0) {
                this.loyaltyWashView.setVm(loyaltyVm);
        }
        // Runs the included binding's pending updates after this binding's own.
        executeBindingsOn(loyaltyWashView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyWashView
        flag 1 (0x2L): loyaltyVm.isVisible
        flag 2 (0x4L): loyaltyVm
        flag 3 (0x8L): null
    flag mapping end*/
}
