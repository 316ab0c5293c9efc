/*
 * Concrete binding for fragment_manage_vehicle that captures twenty-one views once. It passes
 * string resources to setIsVisible for the info view and for an unnamed text view. Construction
 * runs mapBindings over a 21-slot array, passes the slots to the parent in the parent's parameter
 * order, keeps slot 2 privately, clears binding tags and marks the binding dirty. invalidateAll
 * and executeBindings share one dirty bit under the object lock.
 */
package com.zennovex.zennovex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;

public class FragmentManageVehicleBindingImpl extends FragmentManageVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eighteen ids map to slots 3 through 20. Slots 0 to 2 (the root scroll view, info and
        // an unnamed text view) have no id entry and are filled by mapBindings from the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.country, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.plate_number, 6);
        sViewsWithIds.put(R.id.cannot_edit_license, 7);
        sViewsWithIds.put(R.id.details_layout, 8);
        sViewsWithIds.put(R.id.make, 9);
        sViewsWithIds.put(R.id.model, 10);
        sViewsWithIds.put(R.id.year, 11);
        sViewsWithIds.put(R.id.color, 12);
        sViewsWithIds.put(R.id.select_product_title, 13);
        sViewsWithIds.put(R.id.select_product_container, 14);
        sViewsWithIds.put(R.id.container_title, 15);
        sViewsWithIds.put(R.id.product, 16);
        sViewsWithIds.put(R.id.product_chevron, 17);
        sViewsWithIds.put(R.id.subscription_cancelled_message, 18);
        sViewsWithIds.put(R.id.done_button, 19);
        sViewsWithIds.put(R.id.skip_button, 20);
    }
    // views
    @NonNull
    private final com.zennovex.zennovex.views.SuperTextView mboundView2;

    public FragmentManageVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 21: the root, two views without ids and the eighteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentManageVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: cannotEditLicense comes from slot 7 and color
        // from slot 12, matching the ids registered above.
        super(bindingComponent, root, 0
            , (com.zennovex.zennovex.views.SuperTextView) bindings[7]
            , (com.zennovex.zennovex.views.NamedTextInputView) bindings[12]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[15]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zennovex.zennovex.views.SuperButton) bindings[19]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[1]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[9]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[10]
            , (com.zennovex.zennovex.views.NamedTextInputView) bindings[6]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[16]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[13]
            , (com.zennovex.zennovex.views.SuperButton) bindings[20]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[5]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[18]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[3]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[11]
            );
        this.info.setTag(null);
        // The parent has no field for slot 2, so the view is kept here for executeBindings to use.
        this.mboundView2 = (com.zennovex.zennovex.views.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning 0x1 marks every binding expression as
                // stale.
                mDirtyFlags = 0x1L;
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
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step lets an invalidateAll that arrives
        // during this pass schedule another pass rather than be lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both calls run only when bit 0 was set; a later pass with no invalidation reads 0
            // and skips them.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.info, this.info.getResources().getString(R.string.activity_manage_vehicle_info));
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.mboundView2, this.mboundView2.getResources().getString(R.string.activity_manage_vehicle_license_plate));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
