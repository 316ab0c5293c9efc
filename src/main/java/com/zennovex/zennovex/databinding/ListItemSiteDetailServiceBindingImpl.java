/*
 * Binds the service list item. The root row gets a click listener that forwards to the item, the
 * name view gets the item's int name value, and the subtitle view gets its character sequence.
 * setVm and invalidateAll set bits in a shared dirty-flag word and request a rebind.
 * executeBindings snapshots and clears the bits under a lock, reads the item's values and writes
 * all three views when either bit is set. One listener object is kept across passes and pointed at
 * the current item.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.R;

public class ListItemSiteDetailServiceBindingImpl extends ListItemSiteDetailServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chevron is registered by plain view id, which places it in slot 3 of the
        // bindings array; slots 0 to 2 hold the views the binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 3);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ListItemSiteDetailServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root row, 1 the name, 2 the subtitle and 3 the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSiteDetailServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zennovex.zennovex.views.SuperImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[1]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that the fields hold them.
        this.listItemRoot.setTag(null);
        this.name.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone forces one full pass, since executeBindings tests the 0x3
                // mask.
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
        // Returns true only for BR.vm; the cast throws ClassCastException if the object for that
        // id is not a service item.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.site.SimpleSiteDetailsServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.fragments.site.SimpleSiteDetailsServiceItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll bit is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.zennovex.fragments.site.SimpleSiteDetailsServiceItem vm = mVm;
        java.lang.CharSequence vmSubtitle = null;
        // These stay null and 0 when vm is null, so that pass removes the row's click listener and
        // clears the subtitle.
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        int bindingImplVmName = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // reuse one click listener instance, pointed at the current vm
                    vmOnClickAndroidViewViewOnClickListener = ((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm);
                    // read vm.subtitle
                    vmSubtitle = vm.getSubtitle();
                    // read vm.name
                    bindingImplVmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting the same listener instance again does nothing harmful; for a new vm,
            // setValue above has already swapped its value.
            this.listItemRoot.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.name.setText(bindingImplVmName);
            // The library adapter skips the write when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSubtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zennovex.zennovex.fragments.site.SimpleSiteDetailsServiceItem value;
        public OnClickListenerImpl setValue(com.zennovex.zennovex.fragments.site.SimpleSiteDetailsServiceItem value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
