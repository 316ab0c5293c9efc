/*
 * Keeps the progress bar's visibility in step with the view model's busy flag. setVm stores the
 * view model and marks it dirty; executeBindings then reads vm.isBusy(), registers a listener on
 * that ObservableBoolean as local field 0 and passes its value to the progress view. When the flag
 * later changes, onFieldChange sets bit 0x1 and the rebind repeats. The bits in mDirtyFlags are
 * 0x1 for a busy flag change, 0x2 for a replaced view model and 0x4 for a full refresh.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.R;

public class FragmentSwedbankVerificationBindingImpl extends FragmentSwedbankVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is found by id; the root and the progress bar, slots 0 and
        // 1, are found by their binding tags.
        sViewsWithIds.put(R.id.fragment, 2);
    }

    public FragmentSwedbankVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSwedbankVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the busy ObservableBoolean, which executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.progress.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, which replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBusy(androidx.databinding.ObservableBoolean VmIsBusy, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so this is the branch that runs
        // after set().
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBusyGet = false;
        com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsBusy = null;

        // Mask 0x7 means any of the three bits triggers the same reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isBusy
                    vmIsBusy = vm.isBusy();
                }
                // Registering null when the view model or its flag is missing removes the listener
                // from any previous observable.
                updateRegistration(0, vmIsBusy);


                // With no view model or no flag, vmIsBusyGet stays false. Example: setting a view
                // model whose isBusy holds true gives flags 0x2, so the progress view receives
                // true.
                if (vmIsBusy != null) {
                    // read vm.isBusy.get()
                    vmIsBusyGet = vmIsBusy.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.progress, vmIsBusyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
