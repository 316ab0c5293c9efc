/*
 * Implements the site-details binding by tracking three dirty bits in mDirtyFlags. Bit 0x1 marks a
 * change inside the view model's observable item list, 0x2 a newly set view model, and 0x4 a full
 * invalidation. Setters and list callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and reads itemBinding and items from the current
 * model. It then registers the list as observed field 0 and passes both to
 * BindingRecyclerViewAdapters.setAdapter for the RecyclerView.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentSimpleSiteDetailsBindingImpl extends FragmentSimpleSiteDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSimpleSiteDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the ConstraintLayout root and slot 1
        // the RecyclerView. Both static tables are null, so there are no included layouts or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleSiteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is vm.items, watched through updateRegistration.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings treats any set bit in 0x7 the
                // same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm is reported as not handled by returning false.
        if (BR.vm == variableId) {
            setVm((SimpleSiteDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SimpleSiteDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs the bit in so that a list-change bit that is already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the list registered in executeBindings; no other slot exists, so
                // other ids fall through and return false.
                return onChangeVmItems((ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableList<Object> VmItems, int fieldId) {
        // Only the whole-object id marks the list dirty and returns true. Any other id returns
        // false and triggers no rebind.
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
        // Snapshots and clears the flags in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleSiteDetailsViewModel vm = mVm;
        ObservableList<Object> vmItems = null;
        OnItemBind<Object> vmItemBinding = null;

        // 0x7 covers all three bits, so a list change, a new model or an invalidation all redo the
        // whole read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Registering null when vm is null drops the observer on the old list. A non-null
                // list is watched from then on, and its changes set bit 0x1.
                updateRegistration(0, vmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When vm is null, both itemBinding and items are passed as null; the custom adapter,
            // id and view-holder hooks are always null.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(vmItemBinding), vmItems,
                (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
