/*
 * Implements the footer binding, which sets the add button's text from the model's string
 * resource. It routes button clicks to the click listener together with the current model. Neither
 * value is observable, so setVm and setClickListener only set dirty bits and request a rebind. The
 * bits are 0x1 for the model, 0x2 for the listener and 0x4 for a full refresh. executeBindings
 * then applies what changed.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListEnhancedFooterAddItemBindingImpl extends ListEnhancedFooterAddItemBinding implements com.zennovex.zennovex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListEnhancedFooterAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout root and index 1 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListEnhancedFooterAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved because no observable is watched, so onFieldChange
        // never sets a bit.
        super(bindingComponent, root, 0
            , (com.zennovex.zennovex.views.SuperButton) bindings[1]
            );
        this.addButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennovex.zennovex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks tested in executeBindings, 0x5 and 0x4, so a full
                // refresh sets both the text and the listener.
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
        // Ids other than vm and clickListener are reported as not set.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.user.ListFooterViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.zennovex.zennovex.fragments.user.OnFooterClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.fragments.user.ListFooterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.zennovex.zennovex.fragments.user.OnFooterClickedListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so no view changes here. The click handler
            // picks up the new listener by reading mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmText = 0;
        com.zennovex.zennovex.fragments.user.ListFooterViewModel vm = mVm;
        com.zennovex.zennovex.fragments.user.OnFooterClickedListener clickListener = mClickListener;

        // 0x5 means the model or a full refresh. A new listener alone gives 0x2 & 0x5 = 0 and
        // leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }

            this.addButton.setText(vmText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because the same callback object lasts for the
            // binding's life.
            this.addButton.setOnClickListener(mCallback2);
        }
    }
    /**
     * Both fields are read at click time, so the latest listener and model are used. With no
     * listener the click does nothing, while a null model is still passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.zennovex.zennovex.fragments.user.OnFooterClickedListener clickListener = mClickListener;
        // vm
        com.zennovex.zennovex.fragments.user.ListFooterViewModel vm = mVm;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onFooterClicked(vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
