/*
 * Binds a single text view, the layout's root, to a header item so that its text follows the
 * item's header value. Setting the item or invalidating sets bits in a shared dirty-flag word and
 * requests a rebind. The rebind pass snapshots and clears those bits under a lock, reads the
 * header from the item and writes it to the view. No observable fields are tracked, so changes
 * inside the item show only after setVm or invalidateAll is called again.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSiteDetailHeaderBindingImpl extends ListItemSiteDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zennovex.zennovex.views.SuperTextView mboundView0;

    public ListItemSiteDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one bound view, so the bindings array has one slot, and slot 0 is the
        // root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSiteDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zennovex.zennovex.views.SuperTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind: the flags become 0x2, which passes the 0x3 mask in
        // executeBindings even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id than vm returns false so the caller can try another binding.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.site.SimpleSiteDetailsHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.fragments.site.SimpleSiteDetailsHeaderItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setVm racing with this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.zennovex.fragments.site.SimpleSiteDetailsHeaderItem vm = mVm;

        // Stays 0 when vm is null, and that value is still written to the view below.
        int bindingImplVmHeader = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.header
                    bindingImplVmHeader = vm.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(bindingImplVmHeader);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
