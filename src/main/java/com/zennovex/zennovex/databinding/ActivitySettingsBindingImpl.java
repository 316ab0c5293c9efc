/*
 * Data-binding implementation for the settings screen. It captures the inflated views and binds a
 * RecyclerView adapter to the view model's item binding and observable item list. Dirty bits
 * record what changed: 0x1 for the observed list, 0x2 for the view model reference and 0x4 for a
 * full invalidation. Setting the model or a change to the list sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits, reads the item binding and list from the model,
 * and hands both to the adapter helper. Every bit falls inside the 0x7 mask, so any change
 * reapplies the adapter.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // These ids fill slots 2 to 4. Slot 0 is the root ScrollView and slot 1 is the bound
        // RecyclerView, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.logout_button, 3);
        sViewsWithIds.put(R.id.version_details, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of binding slots, 0 through 4, as indexed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: id 0 is the view model's item list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.zennovex.zennovex.views.SuperButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass binds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-invalidation bit is kept, and it lies within the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm returns false.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.activities.user.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zennovex.zennovex.activities.user.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed, so the next pass reads the item
            // binding and list afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on local field 0 being registered only with the
                // model's items list.
                return onChangeVmItems((androidx.databinding.ObservableList<com.zennovex.zennovex.activities.user.SettingsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.zennovex.zennovex.activities.user.SettingsItemViewModel> VmItems, int fieldId) {
        // _all is a whole-object change on the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside the 0x7 mask, so a change to the list reapplies the
                    // adapter on the next pass.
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
            // The bits are taken and cleared under the lock, so changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList vmItems = null;
        com.zennovex.zennovex.activities.user.SettingsViewModel vm = mVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> vmItemBinding = null;

        // Example: after setVm only 0x2 is set, and 0x2 & 0x7 is nonzero, so the model is read and
        // the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, both the item binding and the list stay null and are passed
                // on as null.
                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Moves the listener for local field 0 to the current list. A null list drops the
                // registration.
                updateRegistration(0, vmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding wraps the OnItemBind. The four trailing nulls leave the adapter, item
            // ids, view-holder factory and diff config unset at this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(vmItemBinding), vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
