/*
 * Keeps a loyalty wash status layout in step with a LoyaltyWashViewModel through one dirty-bit
 * mask, mDirtyFlags, guarded by synchronizing on this. setVm, also reached through setVariable,
 * stores the model and sets bit 0x40, invalidateAll sets bit 0x80, and each of the six onChange
 * handlers sets one bit when an observable field of the model reports a change. executeBindings
 * copies and clears the mask, rereads only the model fields whose bits are set, re-registers
 * listeners on them and pushes the values into the header, info, equals sign and progress views.
 * The constructor ends with invalidateAll so the first pass reads every field.
 */
package com.zennovex.zennovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.BR;
import com.zennovex.zennovex.R;

public class ViewLoyaltyWashStatusBindingImpl extends ViewLoyaltyWashStatusBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are found by id and placed into the slot
     * given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the one the private constructor casts to SuperImageView and passes to the
        // superclass.
        sViewsWithIds.put(R.id.free_wash_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLoyaltyWashStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 to 4 are the bound views, and slot 5 is free_wash_icon, found
        // by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLoyaltyWashStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 5, 3, 4 and 1 in that order, so each cast here must
        // match the slot its view gets in mapBindings.
        super(bindingComponent, root, 6
            , (com.zennovex.zennovex.views.SuperTextView) bindings[2]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[5]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[3]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[4]
            , (com.zennovex.zennovex.views.IconProgressBar) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag below then tags the
        // root with this binding.
        this.equalsSign.setTag(null);
        this.header.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Forces a first full pass: invalidateAll sets bit 0x80, and every mask tested in
        // executeBindings contains 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x80 sits in every mask that executeBindings
                // tests, any bits overwritten here are still covered by the full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from a model swap or 0x80 from invalidateAll, counts as
            // pending; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm leaves this binding unchanged and returns false.
        if (BR.vm == variableId) {
            // The object is cast without a type check, so a variable of another type throws
            // ClassCastException here.
            setVm((com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in all six field masks (0xc1 through 0xe0), so a new model, or
            // null, causes every field to be reread and every listener to move to the new model's
            // observables.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id as setVariable, so observers of this binding see the vm change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, 0 for
        // showProgress up to 5 for progress; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowInfoText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id the androidx Observable types send from set();
     * it sets the field's bit and returns true so the base class schedules a rebind. Here bit 0x1
     * selects mask 0xc1, which rereads showProgress and sets both visibilities.
     */
    private boolean onChangeVmShowProgress(androidx.databinding.ObservableBoolean VmShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only mask 0xc2, so a new maximum updates the progress bar without touching
     * its current value.
     */
    private boolean onChangeVmMaxProgress(androidx.databinding.ObservableInt VmMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0xc4, which rereads and sets the header text.
     */
    private boolean onChangeVmHeaderText(androidx.databinding.ObservableField<java.lang.String> VmHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0xc8; the info text changes but its visibility, held by bit 0x10,
     * is left as it was.
     */
    private boolean onChangeVmInfoText(androidx.databinding.ObservableField<java.lang.String> VmInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0xd0, the info view's visibility.
     */
    private boolean onChangeVmShowInfoText(androidx.databinding.ObservableBoolean VmShowInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only mask 0xe0, the progress bar's current value.
     */
    private boolean onChangeVmProgress(androidx.databinding.ObservableInt VmProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that lands while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its observables is null: 0 for numbers, false for
        // flags and null for text.
        int vmMaxProgressGet = 0;
        boolean vmShowInfoTextGet = false;
        int vmProgressGet = 0;
        com.zennovex.zennovex.view_models.discount.LoyaltyWashViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmShowProgress = null;
        androidx.databinding.ObservableInt vmMaxProgress = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeaderText = null;
        java.lang.String vmInfoTextGet = null;
        java.lang.String vmHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmInfoText = null;
        boolean vmShowProgressGet = false;
        androidx.databinding.ObservableBoolean vmShowInfoText = null;
        androidx.databinding.ObservableInt vmProgress = null;

        // 0xff covers all eight bits, so this guard skips the whole read phase only when nothing
        // is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: showProgress is reread after invalidateAll, after a model
            // swap, or after its own change. Example: with only 0x20 set, 0x20 & 0xc1 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.showProgress
                        vmShowProgress = vm.getShowProgress();
                    }
                    // Called even when vmShowProgress is null so slot 0 drops the listener on the
                    // previous model's observable; slot 0 is what onFieldChange routes back to
                    // onChangeVmShowProgress.
                    updateRegistration(0, vmShowProgress);


                    // With no model or no observable, vmShowProgressGet stays false and both views
                    // get setIsVisible(false).
                    if (vmShowProgress != null) {
                        // read vm.showProgress.get()
                        vmShowProgressGet = vmShowProgress.get();
                    }
            }
            // Same pattern for maxProgress in slot 1; a null source leaves the maximum at 0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.maxProgress
                        vmMaxProgress = vm.getMaxProgress();
                    }
                    updateRegistration(1, vmMaxProgress);


                    if (vmMaxProgress != null) {
                        // read vm.maxProgress.get()
                        vmMaxProgressGet = vmMaxProgress.get();
                    }
            }
            // headerText uses slot 2; a null model or field leaves vmHeaderTextGet null, which is
            // then passed to setText.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.headerText
                        vmHeaderText = vm.getHeaderText();
                    }
                    updateRegistration(2, vmHeaderText);


                    if (vmHeaderText != null) {
                        // read vm.headerText.get()
                        vmHeaderTextGet = vmHeaderText.get();
                    }
            }
            // infoText uses slot 3 and is read independently of showInfoText.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.infoText
                        vmInfoText = vm.getInfoText();
                    }
                    updateRegistration(3, vmInfoText);


                    if (vmInfoText != null) {
                        // read vm.infoText.get()
                        vmInfoTextGet = vmInfoText.get();
                    }
            }
            // showInfoText uses slot 4; mask 0xd0 is 0x80 | 0x40 | 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.showInfoText
                        vmShowInfoText = vm.getShowInfoText();
                    }
                    updateRegistration(4, vmShowInfoText);


                    if (vmShowInfoText != null) {
                        // read vm.showInfoText.get()
                        vmShowInfoTextGet = vmShowInfoText.get();
                    }
            }
            // progress uses slot 5; mask 0xe0 is 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                    updateRegistration(5, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.get()
                        vmProgressGet = vmProgress.get();
                    }
            }
        }
        // The write phase reuses the read masks, so a view is touched only when the value it shows
        // was reread above; the equals sign and progress bar share one visibility flag.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.equalsSign, vmShowProgressGet);
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.progress, vmShowProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, vmHeaderTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, vmInfoTextGet);
        }
        // Info visibility is written separately from its text, so the info view can hold text
        // while hidden.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.info, vmShowInfoTextGet);
        }
        // In this pass setMaxProgress runs before setProgress, so when both bits are set the new
        // maximum is in place when the new value is applied.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.progress.setMaxProgress(vmMaxProgressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.progress.setProgress(vmProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showProgress
        flag 1 (0x2L): vm.maxProgress
        flag 2 (0x4L): vm.headerText
        flag 3 (0x8L): vm.infoText
        flag 4 (0x10L): vm.showInfoText
        flag 5 (0x20L): vm.progress
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
