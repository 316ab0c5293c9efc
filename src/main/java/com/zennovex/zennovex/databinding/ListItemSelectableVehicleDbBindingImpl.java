/*
 * Keeps one selectable vehicle row in step with a SingleVehicleViewModel and a click listener.
 * Setters and observable callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and pushes only the affected values into
 * the license, plan, no-plan, checkmark and root views. The isSelected and showPlan observables
 * are watched as local fields 0 and 1, so flipping either one redraws only the views that depend
 * on it. A row click goes through mCallback1 to _internalCallbackOnClick, which hands the current
 * view model to the listener.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.R;

/**
 * Implementing the callback Listener lets the click callback built in the constructor route back
 * into _internalCallbackOnClick on this object.
 */
public class ListItemSelectableVehicleDbBindingImpl extends ListItemSelectableVehicleDbBinding implements com.zennovex.zennovex.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds every view through the layout's binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Attached to the root only on a full pass (flag 0x10). The listener is read at click time, so
     * replacing clickListener needs no rebinding of the root.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSelectableVehicleDbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views; the private constructor casts indexes 0 to 4 into the
        // root, license, plan, no-plan and checkmark fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSelectableVehicleDbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: isSelected at id 0 and showPlan at id 1,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.zennovex.zennovex.views.SuperTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[4]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, then marks the root as belonging
        // to this binding.
        this.licenseNumber.setTag(null);
        this.listItemRoot.setTag(null);
        this.noPlan.setTag(null);
        this.plan.setTag(null);
        this.selectedCheckmark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennovex.zennovex.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x10 set, which matches every mask in executeBindings, so the first
        // pass binds all values and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already falls inside the masks
                // 0x14, 0x15, 0x16 and 0x10, which makes any older bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears it, including 0x8 from a
            // listener change that redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.zennovex.zennovex.fragments.user.OnVehicleClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel Vm) {
        // The field is written before the dirty bit, so the rebind requested below reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zennovex.zennovex.fragments.user.OnVehicleClickedListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 lies outside every mask in executeBindings. Its only effect is that the next
            // click reads the new listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is vm.isSelected and 1 is vm.showPlan.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmShowPlan((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.databinding.ObservableBoolean VmIsSelected, int fieldId) {
        // Only whole-object notifications (BR._all) mark the row dirty. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == com.zennovex.zennovex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPlan(androidx.databinding.ObservableBoolean VmShowPlan, int fieldId) {
        if (fieldId == com.zennovex.zennovex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLicense = null;
        boolean vmIsSelectedGet = false;
        java.lang.String vmPlanName = null;
        com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel vm = mVm;
        boolean vmIsSelectedGetBoolean = false;
        com.zennovex.zennovex.fragments.user.OnVehicleClickedListener clickListener = mClickListener;
        androidx.databinding.ObservableBoolean vmIsSelected = null;
        boolean vmShowPlanGet = false;
        java.lang.String javaLangStringFormatFragmentVehicleListItemLicenseplateLicense = null;
        boolean vmHasPlan = false;
        boolean vmHasPlanBoolean = false;
        boolean showPlanWithPlan = false;
        boolean showPlanWithoutPlan = false;
        androidx.databinding.ObservableBoolean vmShowPlan = null;

        // 0x17 covers isSelected, showPlan, vm and a full pass. A clickListener-only change (0x8)
        // skips all of this.
        if ((dirtyFlags & 0x17L) != 0) {
            // License and plan name depend only on vm or a full pass (0x14). With a null vm the
            // license string is still formatted, with a null argument.
            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.license
                    vmLicense = vm.getLicense();
                    // read vm.planName
                    vmPlanName = vm.getPlanName();
                }

                // read context.getString(R.string.fragment_vehicle_list_item_licenseplate, vm.license)
                javaLangStringFormatFragmentVehicleListItemLicenseplateLicense = licenseNumber.getResources().getString(R.string.fragment_vehicle_list_item_licenseplate, vmLicense);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                }
                // Registering on each pass points the watch on field 0 at the current vm's
                // isSelected.
                updateRegistration(0, vmIsSelected);

                if (vmIsSelected != null) {
                    // read vm.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
                // read !vm.isSelected.get()
                vmIsSelectedGetBoolean = !vmIsSelectedGet;
            }
            // Example: after invalidateAll (0x10), 0x16 matches. With hasPlan true, 0x40 and 0x80
            // are added; with false, 0x20 and 0x100. Either way one bit of 0x140 is set, so
            // showPlan is read on every pass that reaches here.
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.hasPlan
                    vmHasPlan = vm.getHasPlan();
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmHasPlan) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !vm.hasPlan
                vmHasPlanBoolean = !vmHasPlan;
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmHasPlanBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // vm.showPlan is only read when one of the plan branches needs it
        if ((dirtyFlags & 0x140L) != 0) {
                if (vm != null) {
                    // read vm.showPlan
                    vmShowPlan = vm.getShowPlan();
                }
                // Watching showPlan as field 1 lets a flip of it set 0x2, which reruns this read
                // and the visibility updates.
                updateRegistration(1, vmShowPlan);

                if (vmShowPlan != null) {
                    // read vm.showPlan.get()
                    vmShowPlanGet = vmShowPlan.get();
                }
        }
        // At most one of these is true: with hasPlan only plan may show, without it only noPlan
        // may show. Both stay false when showPlan is false or vm is null.
        if ((dirtyFlags & 0x16L) != 0) {
            // read vm.hasPlan ? vm.showPlan.get() : false
            showPlanWithPlan = ((vmHasPlan) ? (vmShowPlanGet) : (false));
            // read !vm.hasPlan ? vm.showPlan.get() : false
            showPlanWithoutPlan = ((vmHasPlanBoolean) ? (vmShowPlanGet) : (false));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, javaLangStringFormatFragmentVehicleListItemLicenseplateLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plan, vmPlanName);
        }
        // The click callback never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.listItemRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The root gets the selection flag and the checkmark gets its negation from the same
            // observable read.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsSelected(this.listItemRoot, vmIsSelectedGet);
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsInvisible(this.selectedCheckmark, vmIsSelectedGetBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.noPlan, showPlanWithoutPlan);
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.plan, showPlanWithPlan);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennovex.zennovex.fragments.user.OnVehicleClickedListener clickListener = mClickListener;
        // Fields are copied to locals so a setter running concurrently cannot swap them between
        // the null check and the call.
        com.zennovex.zennovex.view_models.vehicle.SingleVehicleViewModel vm = mVm;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click with no listener does nothing. A null vm is passed through as is.
        if (clickListenerJavaLangObjectNull) {
            // callback 1
            clickListener.onVehicleClicked(vm);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSelected
        flag 1 (0x2L): vm.showPlan
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
