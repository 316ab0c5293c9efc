/*
 * Implements the vehicle list binding by recording changes as bits in a mask and pushing them into
 * the views in one pass. setVm and the two observable callbacks only set bits and request a
 * rebind. executeBindings later snapshots the bits and reads vm.items, vm.binding and
 * vm.emptyText. It re-registers observers on the list and the field, then updates the empty text
 * and the RecyclerView adapter. Bit 0x1 is the items list, 0x2 the empty text, 0x4 the model
 * itself and 0x8 a full refresh.
 */
package com.zennovex.zennovex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.BR;

public class FragmentVehicleListEnhancedBindingImpl extends FragmentVehicleListEnhancedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentVehicleListEnhancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, indexes 0 to 2. The private constructor casts them to the
        // root layout, the text view and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleListEnhancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which updateRegistration uses for vm.items and
        // vm.emptyText.
        super(bindingComponent, root, 2
            , (com.zennovex.zennovex.views.SuperTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags the views carried from the layout, so none is left holding a value after
        // mapping.
        this.emptyText.setTag(null);
        this.list.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask tested in executeBindings
                // contains 0x8 and so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm is rejected so the caller can tell the variable does not belong
        // here.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.user.VehicleListEnhancedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.fragments.user.VehicleListEnhancedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model causes items, item binding and empty
            // text all to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with vm.items and slot 1 with vm.emptyText, so the slot
                // number selects the handler.
                return onChangeVmItems((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeVmEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<Object> VmItems, int fieldId) {
        // Only a BR._all notification marks the list dirty. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyText(androidx.databinding.ObservableField<java.lang.String> VmEmptyText, int fieldId) {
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
            // The bits are cleared under the lock before any view is touched. A change arriving
            // during the update therefore sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList androidxDatabindingObservableListVmItems = null;
        java.lang.String androidxDatabindingObservableFieldVmEmptyTextGet = null;
        com.zennovex.zennovex.fragments.user.VehicleListEnhancedViewModel vm = mVm;
        me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmptyText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning items, model or full refresh. A change to the empty
            // text alone gives 0x2 & 0xd = 0, so the adapter is not reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.items
                    androidxDatabindingObservableListVmItems = vm.getItems();
                    // read vm.binding
                    itemBinding = vm.getBinding();
                }
                // Re-registering moves the list observer to whatever list the current model holds,
                // so later changes to that list raise bit 0x1.
                updateRegistration(0, androidxDatabindingObservableListVmItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.emptyText
                    vmEmptyText = vm.getEmptyText();
                }
                updateRegistration(1, vmEmptyText);


                // When the model or its field is null, the empty text view receives null.
                if (vmEmptyText != null) {
                    // read vm.emptyText.get()
                    androidxDatabindingObservableFieldVmEmptyTextGet = vmEmptyText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, androidxDatabindingObservableFieldVmEmptyTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The model's item binding and list go to the RecyclerView with no custom adapter,
            // item ids, view holder factory or diff config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), androidxDatabindingObservableListVmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.emptyText
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
