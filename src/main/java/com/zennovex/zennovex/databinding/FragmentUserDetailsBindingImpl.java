/*
 * Concrete binding for the user details layout: it only finds views and holds the view model,
 * since executeBindings applies nothing to any view. The nineteen named views are found through
 * sViewsWithIds, and the root scroll view is slot 0. setVm stores the view model, and nothing
 * reads it during binding. Because executeBindings only clears mDirtyFlags, hasPendingBindings is
 * true only between an invalidateAll and the next binding pass.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.R;

public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 19 are found by resource id; index 0, the root, is the only tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.first_name, 2);
        sViewsWithIds.put(R.id.last_name, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.zip_code, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.company_name, 7);
        sViewsWithIds.put(R.id.business_id, 8);
        sViewsWithIds.put(R.id.marketing_enabled_container, 9);
        sViewsWithIds.put(R.id.marketing_enabled, 10);
        sViewsWithIds.put(R.id.data_agreement_title, 11);
        sViewsWithIds.put(R.id.data_usage_agreement_container, 12);
        sViewsWithIds.put(R.id.data_usage_agreement, 13);
        sViewsWithIds.put(R.id.data_transfer_agreement_container, 14);
        sViewsWithIds.put(R.id.data_transfer_agreement, 15);
        sViewsWithIds.put(R.id.data_processing_agreement_container, 16);
        sViewsWithIds.put(R.id.data_process_agreement, 17);
        sViewsWithIds.put(R.id.done_button, 18);
        sViewsWithIds.put(R.id.terms_and_conditions, 19);
    }

    public FragmentUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.zennovex.zennovex.views.SuperEditText) bindings[8]
            , (com.zennovex.zennovex.views.SuperEditText) bindings[7]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zennovex.zennovex.views.SuperButton) bindings[18]
            , (com.zennovex.zennovex.views.SuperEditText) bindings[6]
            , (com.zennovex.zennovex.views.SuperEditText) bindings[2]
            , (com.zennovex.zennovex.views.SuperEditText) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zennovex.zennovex.views.SuperEditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[1]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[19]
            , (com.zennovex.zennovex.views.SuperEditText) bindings[5]
            );
        // Only the root carries a binding tag to clear.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; the assignment replaces the initial
                // all-ones value.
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
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.view_models.login.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.view_models.login.UserDetailsViewModel Vm) {
        // Stores the view model without setting a dirty bit, notifying observers or requesting a
        // rebind; executeBindings reads no variable, so nothing on screen depends on this value.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, binding only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
