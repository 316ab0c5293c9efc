/*
 * Binds a settings row to a SettingsItemViewModel, covering an icon, a label, a count label and a
 * clickable button view. setVm and the observers on countText and isEnabled only set bits in a
 * dirty mask. executeBindings reads the model once and updates just the views whose bits are set.
 * Bit 0x1 is countText, 0x2 isEnabled, 0x4 the model and 0x8 a full refresh. Clicks go through a
 * callback object made in the constructor to _internalCallbackOnClick, which forwards them to the
 * current model.
 */
package com.zennovex.zennovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.BR;
import com.zennovex.zennovex.R;

public class ItemSettingsBindingImpl extends ItemSettingsBinding implements com.zennovex.zennovex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id chevron is located by id and placed at index 4. No expression in
        // executeBindings touches it.
        sViewsWithIds.put(R.id.chevron, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: indexes 0 to 3 feed the bound views, and index 4 holds the
        // chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved: 0 for vm.countText and 1 for vm.isEnabled.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[4]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[3]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[1]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[2]
            );
        this.button.setTag(null);
        this.countLabel.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zennovex.zennovex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((com.zennovex.zennovex.activities.user.SettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.activities.user.SettingsItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new model refreshes the count, icon,
            // label and enabled state. It leaves the click listener alone, which only 0x8 sets.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountText(androidx.databinding.ObservableField<java.lang.String> VmCountText, int fieldId) {
        // Only a whole-field change (BR._all) marks the count dirty, and any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.databinding.ObservableBoolean VmIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String androidxDatabindingObservableFieldVmCountTextGet = null;
        boolean androidxDatabindingObservableBooleanVmIsEnabledGet = false;
        com.zennovex.zennovex.activities.user.SettingsItemViewModel vm = mVm;
        int vmIcon = 0;
        androidx.databinding.ObservableBoolean vmIsEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountText = null;
        int vmLabel = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means countText, model or full refresh. An isEnabled change alone gives 0x2 &
            // 0xd = 0, leaving the count untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.countText
                    vmCountText = vm.getCountText();
                }
                updateRegistration(0, vmCountText);


                if (vmCountText != null) {
                    // read vm.countText.get()
                    androidxDatabindingObservableFieldVmCountTextGet = vmCountText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, androidxDatabindingObservableFieldVmCountTextGet);
            // The same string drives both the text and the visibility of the count label, so the
            // two always change together.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.countLabel, androidxDatabindingObservableFieldVmCountTextGet);
        }
        // Icon and label are plain values, not observables, so they are read again only when the
        // model is replaced or everything is invalidated (0x4 or 0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                    // read vm.label
                    vmLabel = vm.getLabel();
                }

            this.icon.setImageResource(vmIcon);
            this.label.setText(vmLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object is fixed for the binding's life, so it is attached only on a
            // full refresh.
            this.button.setOnClickListener(mCallback3);
        }
        // 0xe means isEnabled, model or full refresh. If the model or its observable is null, the
        // value stays false and the label is disabled.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isEnabled
                    vmIsEnabled = vm.isEnabled();
                }
                updateRegistration(1, vmIsEnabled);


                if (vmIsEnabled != null) {
                    // read vm.isEnabled.get()
                    androidxDatabindingObservableBooleanVmIsEnabledGet = vmIsEnabled.get();
                }

            this.label.setEnabled(androidxDatabindingObservableBooleanVmIsEnabledGet);
        }
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists. mVm is read at click time,
     * so a model set after binding still gets the click, and without a model the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.zennovex.zennovex.activities.user.SettingsItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.countText
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
