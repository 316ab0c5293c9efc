/*
 * Binds one SimpleSiteDetailsItem to its row: the item's content becomes the text, its icon value
 * goes to setImageResource, and clicks on the root are forwarded to the item's onClick. It watches
 * no observable fields, so only setVm or invalidateAll mark it dirty. executeBindings then
 * rewrites all three views together.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.fragments.site.SimpleSiteDetailsItem;
import com.zennovex.zennovex.views.SuperImageView;
import com.zennovex.zennovex.views.SuperTextView;

public class ListItemSiteDetailBindingImpl extends ListItemSiteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ListItemSiteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root, 1 the icon and 2 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSiteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[2]
            , (SuperImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.content.setTag(null);
        this.icon.setTag(null);
        this.listItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. It and a vm change both fall in mask 0x3, so both rebind
                // everything.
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
        // Unknown variable ids return false. A wrong object type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((SimpleSiteDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SimpleSiteDetailsItem Vm) {
        // The field is set before the dirty bit so the requested rebind reads the new item.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched observables this always returns false, so no field change can trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmContent = null;
        int vmIcon = 0;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        SimpleSiteDetailsItem vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the locals keep their defaults: null text, icon 0 and no
                // listener. These are still written below, so the row drops the previous item's
                // values.
                if (vm != null) {
                    // read vm::onClick
                    androidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.getContent()
                    vmContent = vm.getContent();
                    // read vm.getIcon()
                    vmIcon = vm.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmContent);
            this.icon.setImageResource(vmIcon);
            this.listItemRoot.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current item and forwards each click, with the clicked view, to that item's
     * onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SimpleSiteDetailsItem value;
        public OnClickListenerImpl setValue(SimpleSiteDetailsItem value) {
            this.value = value;
            // Returning null for a null item means the root gets no listener instead of one that
            // would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
