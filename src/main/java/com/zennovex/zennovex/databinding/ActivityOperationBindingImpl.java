/*
 * Connects two view models to the operation screen's layout through Android data binding.
 * sIncludes says that slot 1, the loyalty wash container, holds an included
 * view_loyalty_wash_status layout bound in slot 2. sViewsWithIds puts the id-tagged views in slots
 * 3 to 11 of the array that mapBindings fills. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads the observables, re-registers listeners and updates the views. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the included binding.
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

/**
 * Binds vm and loyaltyVm to the operation layout: the loyalty wash container shows while
 * vm.showLoyaltyWash and loyaltyVm.isVisible are both true, and loyaltyVm is forwarded to the
 * included status binding.
 */
public class ActivityOperationBindingImpl extends ActivityOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 the container, 2 the included binding, and 3
        // to 11 the views listed below; the count matches the 12 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // One include inside slot 1; its view_loyalty_wash_status binding goes into slot 2, which
        // the private constructor casts to ViewLoyaltyWashStatusBinding.
        sIncludes.setIncludes(1, new String[] {"view_loyalty_wash_status"},
            new int[] {2},
            new int[] {R.layout.view_loyalty_wash_status});
        // Views located only by id; each number is the bindings index the private constructor
        // reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_container, 3);
        sViewsWithIds.put(R.id.progress_counter_layout, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progress_text, 6);
        sViewsWithIds.put(R.id.progress_spinner_layout, 7);
        sViewsWithIds.put(R.id.progress_spinner, 8);
        sViewsWithIds.put(R.id.status_image, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.info_container, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and fills the twelve-slot array that the private constructor
     * unpacks.
     */
    public ActivityOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: the included binding and the two ObservableBooleans,
        // matching cases 0 to 2 in onFieldChange. Slot 11 is wrapped through
        // ViewOperationInfoContainerBinding.bind only when that view was found, otherwise it stays
        // null.
        super(bindingComponent, root, 3
            , (bindings[11] != null) ? com.zennovex.zennovex.databinding.ViewOperationInfoContainerBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) bindings[2]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[10]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zennovex.zennovex.views.SuperProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[6]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[9]
            );
        this.loyaltyWashContainer.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this parent.
        setContainedBinding(this.loyaltyWashView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings sets every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which lies inside both masks used in executeBindings (0x3e and
                // 0x30), so the next pass recomputes visibility and re-sends loyaltyVm to the
                // child.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        loyaltyWashView.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has unhandled bits or the included binding has pending work; the
     * child is checked outside the lock.
     */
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

    /**
     * Dispatches on BR ids and returns false for any other id, so callers can tell the variable is
     * not in this layout. A value of the wrong class for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.activities.equipment.OperationViewModel) variable);
        }
        else if (BR.loyaltyVm == variableId) {
            setLoyaltyVm((com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which is inside 0x3e but not 0x30: the container visibility is
     * recomputed, but the child's vm is left as it was.
     */
    public void setVm(@Nullable com.zennovex.zennovex.activities.equipment.OperationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets flag 4 (0x10), which is inside both masks, so the next pass recomputes visibility and
     * also forwards the new model to the included layout.
     */
    public void setLoyaltyVm(@Nullable com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel LoyaltyVm) {
        this.mLoyaltyVm = LoyaltyVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loyaltyVm);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included binding observes with the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loyaltyWashView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 is the included binding, 1 is
     * vm.showLoyaltyWash, 2 is loyaltyVm.isVisible. Returning true marks that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoyaltyWashView((com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding) object, fieldId);
            case 1 :
                return onChangeVmShowLoyaltyWash((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoyaltyVmIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets flag 0, and that bit lies in neither mask of executeBindings. The
     * following pass therefore only re-executes the child.
     */
    private boolean onChangeLoyaltyWashView(com.zennovex.zennovex.databinding.ViewLoyaltyWashStatusBinding LoyaltyWashView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with BR._all, so every set() on vm.showLoyaltyWash
     * arrives here and sets flag 1.
     */
    private boolean onChangeVmShowLoyaltyWash(androidx.databinding.ObservableBoolean VmShowLoyaltyWash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for loyaltyVm.isVisible, setting flag 2.
     */
    private boolean onChangeLoyaltyVmIsVisible(androidx.databinding.ObservableBoolean LoyaltyVmIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.zennovex.activities.equipment.OperationViewModel vm = mVm;
        com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel loyaltyVm = mLoyaltyVm;
        androidx.databinding.ObservableBoolean vmShowLoyaltyWash = null;
        boolean vmShowLoyaltyWashGet = false;
        androidx.databinding.ObservableBoolean loyaltyVmIsVisible = null;
        boolean loyaltyVmIsVisibleGet = false;
        boolean vmShowLoyaltyWashAndLoyaltyVmIsVisible = false;

        // 0x3e covers flags 1 to 5: either observable, either view model, or a full invalidation.
        // Any of them forces both observables to be re-read.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (vm != null) {
                    // read vm.showLoyaltyWash
                    vmShowLoyaltyWash = vm.getShowLoyaltyWash();
                }
                // Registering a null drops the listener from the previous observable, so replacing
                // vm moves the listener to the new model's ObservableBoolean.
                updateRegistration(1, vmShowLoyaltyWash);

                if (vmShowLoyaltyWash != null) {
                    // read vm.showLoyaltyWash.get()
                    vmShowLoyaltyWashGet = vmShowLoyaltyWash.get();
                }
                if (loyaltyVm != null) {
                    // read loyaltyVm.isVisible
                    loyaltyVmIsVisible = loyaltyVm.isVisible();
                }
                updateRegistration(2, loyaltyVmIsVisible);

                // A missing model or observable leaves its value false. For example,
                // vm.showLoyaltyWash true with loyaltyVm null gives true && false, which hides the
                // container.
                if (loyaltyVmIsVisible != null) {
                    // read loyaltyVm.isVisible.get()
                    loyaltyVmIsVisibleGet = loyaltyVmIsVisible.get();
                }
                // vm.showLoyaltyWash.get() && loyaltyVm.isVisible.get()
                vmShowLoyaltyWashAndLoyaltyVmIsVisible = vmShowLoyaltyWashGet && loyaltyVmIsVisibleGet;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
                // Visibility is applied through the setIsVisible binding adapter; what hiding
                // means for the view is decided there.
                com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.loyaltyWashContainer, vmShowLoyaltyWashAndLoyaltyVmIsVisible);
        }
        // 0x30 is flag 4 (loyaltyVm) or flag 5 (full invalidation); a change only to vm leaves the
        // child's model untouched.
        if ((dirtyFlags & 0x30L) != 0) {
                this.loyaltyWashView.setVm(loyaltyVm);
        }
        // Runs the child's pending bindings in the same pass, after its vm has been set above.
        executeBindingsOn(loyaltyWashView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyWashView
        flag 1 (0x2L): vm.showLoyaltyWash
        flag 2 (0x4L): loyaltyVm.isVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): loyaltyVm
        flag 5 (0x20L): null
    flag mapping end*/
}
