/*
 * Binds the payment-instrument selection layout to its view model: it maps the layout's views into
 * the base binding's fields, attaches three click listeners and sends each click to the view
 * model. The three listener objects all call back into this class and differ only by a source id,
 * which _internalCallbackOnClick switches on. mDirtyFlags is state shared under
 * synchronized(this): setters and invalidateAll set bits, and executeBindings reads and clears
 * them. The view model is read when a click happens, not at bind time, so clicks reach a newly set
 * view model without a rebind.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.zennovex.R;
import com.zennovex.zennovex.generated.callback.OnClickListener;

public class FragmentSwedbankSelectPaymentInstrumentBindingImpl extends FragmentSwedbankSelectPaymentInstrumentBinding implements com.zennovex.zennovex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indexes 4 to 19 are found by resource id; slots 0 to 3 (root, card, carpay,
        // skip button) are tagged views that mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.optional_title, 5);
        sViewsWithIds.put(R.id.separator_top, 6);
        sViewsWithIds.put(R.id.card_logo, 7);
        sViewsWithIds.put(R.id.card_title, 8);
        sViewsWithIds.put(R.id.mastercard_logo, 9);
        sViewsWithIds.put(R.id.visa_logo, 10);
        sViewsWithIds.put(R.id.card_chevron, 11);
        sViewsWithIds.put(R.id.card_separator, 12);
        sViewsWithIds.put(R.id.carpay_logo, 13);
        sViewsWithIds.put(R.id.carpay_title, 14);
        sViewsWithIds.put(R.id.carpay_chevron, 15);
        sViewsWithIds.put(R.id.carpay_details, 16);
        sViewsWithIds.put(R.id.carpay_separator, 17);
        sViewsWithIds.put(R.id.info, 18);
        sViewsWithIds.put(R.id.skip_details, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentSwedbankSelectPaymentInstrumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19, and 19 is the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSwedbankSelectPaymentInstrumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[11]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[15]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[16]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[13]
            , (android.view.View) bindings[17]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[14]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[18]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[9]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.zennovex.zennovex.views.SuperButton) bindings[3]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[19]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[4]
            , (com.zennovex.zennovex.views.SuperImageView) bindings[10]
            );
        // Binding tags are cleared once the views are mapped.
        this.card.setTag(null);
        this.carpay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Leaves bit 0x2 set, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and the assignment also
                // replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setVm, even though executeBindings
            // acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than vm is reported as not set so the caller can try elsewhere.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the view model change; executeBindings ignores it because no view
            // reads the view model at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel vm = mVm;
        // Listeners are attached only on a full refresh; setting the view model alone leaves them
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.card.setOnClickListener(mCallback4);
            this.carpay.setOnClickListener(mCallback5);
            this.skipButton.setOnClickListener(mCallback6);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel vm = mVm;



        // A click while no view model is set is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {






            // Example: tapping the carpay row fires mCallback5, which was built with source id 2,
            // so case 2 passes its instrument type to onSelect. An id not listed here does
            // nothing.
            switch(sourceId) {
                case 3: {
                    { vm.onSkip(); }
                    break;
                }
                case 1: {
                    { vm.onSelect(com.zennovex.zennovex.models.SwedbankPaymentInstrumentType.CreditCard); }
                    break;
                }
                case 2: {
                    { vm.onSelect(com.zennovex.zennovex.models.SwedbankPaymentInstrumentType.CarPay); }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
