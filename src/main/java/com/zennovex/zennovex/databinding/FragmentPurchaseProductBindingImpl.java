/*
 * Keeps the views of the purchase-product screen in step with a PurchaseProductViewModel through
 * Android data binding. Each of the view model's twelve observables has a local field id (0-11)
 * and a dirty bit (1 << id). When an observable changes, its onChange method sets that bit, and
 * the base class later calls executeBindings, which reads only the dirty values and pushes them
 * into views. Setting vm sets bit 0x1000, and invalidateAll sets bit 0x2000; either one makes
 * every block re-run. The auto-renew switch is two-way: an inverse listener, installed on the
 * first full bind, writes its checked state back into the view model.
 */
package com.zennovex.zennovex.databinding;

import com.zennovex.zennovex.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennovex.zennovex.R;

/**
 * Fields such as autorenewSubscription, subtitle and mVm are declared in the superclass; this
 * class only fills them and drives their updates.
 */
public class FragmentPurchaseProductBindingImpl extends FragmentPurchaseProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and given slots 12-18 of the
        // bindings array. Slots 0-11 are the views that carry binding expressions, which
        // mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.club_banner_content, 13);
        sViewsWithIds.put(R.id.skip_button, 14);
        sViewsWithIds.put(R.id.action_button, 15);
        sViewsWithIds.put(R.id.cancel_info, 16);
        sViewsWithIds.put(R.id.terms_and_conditions, 17);
        sViewsWithIds.put(R.id.fragment, 18);
    }
    // Writes the switch state back into vm.getAutoRenewSubscription()
    private InverseBindingListener autorenewSubscriptionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch first. If vm or its observable is null the value is dropped and the
            // view model keeps its old value.
            boolean callbackArg_0 = autorenewSubscription.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zennovex.zennovex.fragments.product.PurchaseProductViewModel vm = mVm;
            // vm.getAutoRenewSubscription()
            androidx.databinding.ObservableBoolean vmGetAutoRenewSubscription = null;
            // vm.getAutoRenewSubscription() != null
            boolean vmGetAutoRenewSubscriptionJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetAutoRenewSubscription = vm.getAutoRenewSubscription();

                vmGetAutoRenewSubscriptionJavaLangObjectNull = (vmGetAutoRenewSubscription) != (null);
                if (vmGetAutoRenewSubscriptionJavaLangObjectNull) {


                    // ObservableBoolean.set only notifies when the value actually changes. That
                    // notice reaches this binding through field 7 and re-applies the same value
                    // through setChecked, which leaves an equal state alone, so the loop stops.
                    vmGetAutoRenewSubscription.set(callbackArg_0);
                }
            }
        }
    };

    // Bits 0x1-0x800: vm observables (local field ids 0-11), 0x1000: vm, 0x2000: rebind everything
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array, slots 0 to 18, using the
     * tags and sViewsWithIds.
     */
    public FragmentPurchaseProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots the base class tracks; it must match the cases in
        // onFieldChange. The views must be passed in the superclass constructor's parameter order,
        // or each cast lands on the wrong field.
        super(bindingComponent, root, 12
            , (com.zennovex.zennovex.views.SuperButton) bindings[15]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[2]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[9]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[8]
            , (com.zennovex.zennovex.views.NamedSelectView) bindings[7]
            , (com.zennovex.zennovex.views.SuperButton) bindings[14]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[3]
            , (com.zennovex.zennovex.views.SuperTextView) bindings[17]
            );
        // Clears the layout-marker tags on the twelve views that were located by tag (slots 0-11).
        this.autorenewSubscription.setTag(null);
        this.autorenewSubscriptionContainer.setTag(null);
        this.clubBanner.setTag(null);
        this.clubIcon.setTag(null);
        this.coupon.setTag(null);
        this.couponContainer.setTag(null);
        this.info.setTag(null);
        this.rootLayout.setTag(null);
        this.selectProduct.setTag(null);
        this.selectSite.setTag(null);
        this.selectVehicle.setTag(null);
        this.subtitle.setTag(null);
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone is enough: every block mask
                // (0x3001 to 0x3800) includes it. For example, 0x2000 & 0x3001 is nonzero.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction, before the first
            // bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id returns false, so callers can tell
        // the variable was not accepted.
        if (BR.vm == variableId) {
            setVm((com.zennovex.zennovex.fragments.product.PurchaseProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zennovex.zennovex.fragments.product.PurchaseProductViewModel Vm) {
        // Only mDirtyFlags is guarded by the lock; mVm is written outside it.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1000 is in every block mask, so a new vm makes every observable be re-read and
            // re-registered. updateRegistration then moves each listener off the old view model's
            // observables.
            mDirtyFlags |= 0x1000L;
        }
        // The binding is itself observable, so anything watching its vm property is told about the
        // change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case must match that slot and the bit its handler sets (1 << id), or a change would
        // refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSelectVehicle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSelectedSite((androidx.databinding.ObservableField<com.zennovex.zennovex.models.Site>) object, fieldId);
            case 2 :
                return onChangeVmCoupon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowSelectSite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmSelectedVehicle((androidx.databinding.ObservableField<com.zennovex.zennovex.models.Vehicle>) object, fieldId);
            case 6 :
                return onChangeVmShowSelectProduct((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAutoRenewSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmShowClubBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmShowAutoRenewSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmSelectedProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmShowCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids with no registration are ignored and cause no rebind.
        return false;
    }
    /**
     * Only BR._all, which an ObservableBoolean or ObservableField reports on set, marks the field
     * dirty. Returning true makes the base class schedule a rebind; returning false leaves it
     * idle.
     */
    private boolean onChangeVmShowSelectVehicle(androidx.databinding.ObservableBoolean VmShowSelectVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (field 1). Replacing the Site object, even with null, triggers a re-read of its
     * name.
     */
    private boolean onChangeVmSelectedSite(androidx.databinding.ObservableField<com.zennovex.zennovex.models.Site> VmSelectedSite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoupon(androidx.databinding.ObservableField<java.lang.String> VmCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSelectSite(androidx.databinding.ObservableBoolean VmShowSelectSite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (field 5). A new Vehicle causes its license to be re-read.
     */
    private boolean onChangeVmSelectedVehicle(androidx.databinding.ObservableField<com.zennovex.zennovex.models.Vehicle> VmSelectedVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSelectProduct(androidx.databinding.ObservableBoolean VmShowSelectProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (field 7) feeds both the switch's checked state and, through the inverse listener,
     * its own writes.
     */
    private boolean onChangeVmAutoRenewSubscription(androidx.databinding.ObservableBoolean VmAutoRenewSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClubBanner(androidx.databinding.ObservableBoolean VmShowClubBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAutoRenewSubscription(androidx.databinding.ObservableBoolean VmShowAutoRenewSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedProductName(androidx.databinding.ObservableField<java.lang.String> VmSelectedProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 (field 11), the highest per-field bit; 0x1000 and 0x2000 above it belong to vm and
     * to the full rebind.
     */
    private boolean onChangeVmShowCoupon(androidx.databinding.ObservableBoolean VmShowCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the dirty bits and clears them under the lock. A change that arrives
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.zennovex.zennovex.fragments.product.PurchaseProductViewModel vm = mVm;
        // vm.getShowSelectVehicle()
        androidx.databinding.ObservableBoolean vmShowSelectVehicle = null;
        // vm.getShowSelectVehicle().get()
        boolean vmGetShowSelectVehicleGet = false;
        // vm.getSelectedSite()
        androidx.databinding.ObservableField<com.zennovex.zennovex.models.Site> vmSelectedSite = null;
        // vm.getSelectedSite().get()
        com.zennovex.zennovex.models.Site vmGetSelectedSiteGet = null;
        // vm.getSelectedSite().get().getName()
        java.lang.String vmGetSelectedSiteGetGetName = null;
        // vm.getCoupon()
        androidx.databinding.ObservableField<java.lang.String> vmCoupon = null;
        // vm.getCoupon().get()
        java.lang.String vmGetCouponGet = null;
        // vm.getSubtitle()
        androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
        // vm.getSubtitle().get()
        java.lang.String vmGetSubtitleGet = null;
        // vm.getShowSelectSite()
        androidx.databinding.ObservableBoolean vmShowSelectSite = null;
        // vm.getShowSelectSite().get()
        boolean vmGetShowSelectSiteGet = false;
        // vm.getSelectedVehicle()
        androidx.databinding.ObservableField<com.zennovex.zennovex.models.Vehicle> vmSelectedVehicle = null;
        // vm.getSelectedVehicle().get()
        com.zennovex.zennovex.models.Vehicle vmGetSelectedVehicleGet = null;
        // vm.getSelectedVehicle().get().getLicense()
        java.lang.String vmGetSelectedVehicleGetGetLicense = null;
        // vm.getShowSelectProduct()
        androidx.databinding.ObservableBoolean vmShowSelectProduct = null;
        // vm.getShowSelectProduct().get()
        boolean vmGetShowSelectProductGet = false;
        // vm.getAutoRenewSubscription()
        androidx.databinding.ObservableBoolean vmAutoRenewSubscription = null;
        // vm.getAutoRenewSubscription().get()
        boolean vmGetAutoRenewSubscriptionGet = false;
        // vm.getShowClubBanner()
        androidx.databinding.ObservableBoolean vmShowClubBanner = null;
        // vm.getShowClubBanner().get()
        boolean vmGetShowClubBannerGet = false;
        // vm.getShowAutoRenewSubscription()
        androidx.databinding.ObservableBoolean vmShowAutoRenewSubscription = null;
        // vm.getShowAutoRenewSubscription().get()
        boolean vmGetShowAutoRenewSubscriptionGet = false;
        // vm.getSelectedProductName()
        androidx.databinding.ObservableField<java.lang.String> vmSelectedProductName = null;
        // vm.getSelectedProductName().get()
        java.lang.String vmGetSelectedProductNameGet = null;
        // vm.getShowCoupon()
        androidx.databinding.ObservableBoolean vmShowCoupon = null;
        // vm.getShowCoupon().get()
        boolean vmGetShowCouponGet = false;

        // 0x3fff covers all 14 bits. When nothing is dirty, every read is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3001 means field 0, vm, or a full rebind. For example, if only showCoupon changed,
            // dirtyFlags is 0x800, and only the 0x3800 block runs here and below.
            if ((dirtyFlags & 0x3001L) != 0) {



                    // With a null vm the locals keep their defaults (false or null), and those
                    // defaults are what the views receive.
                    if (vm != null) {
                        // read vm.showSelectVehicle
                        vmShowSelectVehicle = vm.getShowSelectVehicle();
                    }
                // Passing null removes the listener from whatever observable held slot 0 before.
                // Passing a different object moves the listener onto it.
                updateRegistration(0, vmShowSelectVehicle);


                    if (vmShowSelectVehicle != null) {
                        // read vm.showSelectVehicle.get()
                        vmGetShowSelectVehicleGet = vmShowSelectVehicle.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {



                    if (vm != null) {
                        // read vm.selectedSite
                        vmSelectedSite = vm.getSelectedSite();
                    }
                updateRegistration(1, vmSelectedSite);


                    if (vmSelectedSite != null) {
                        // read vm.selectedSite.get()
                        vmGetSelectedSiteGet = vmSelectedSite.get();
                    }


                    // With no site selected the name stays null, and selectSite is given null.
                    if (vmGetSelectedSiteGet != null) {
                        // read vm.selectedSite.get().getName()
                        vmGetSelectedSiteGetGetName = vmGetSelectedSiteGet.getName();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {



                    if (vm != null) {
                        // read vm.coupon
                        vmCoupon = vm.getCoupon();
                    }
                updateRegistration(2, vmCoupon);


                    if (vmCoupon != null) {
                        // read vm.coupon.get()
                        vmGetCouponGet = vmCoupon.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {



                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.getSubtitle();
                    }
                updateRegistration(3, vmSubtitle);


                    if (vmSubtitle != null) {
                        // read vm.subtitle.get()
                        vmGetSubtitleGet = vmSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {



                    if (vm != null) {
                        // read vm.showSelectSite
                        vmShowSelectSite = vm.getShowSelectSite();
                    }
                updateRegistration(4, vmShowSelectSite);


                    if (vmShowSelectSite != null) {
                        // read vm.showSelectSite.get()
                        vmGetShowSelectSiteGet = vmShowSelectSite.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {



                    if (vm != null) {
                        // read vm.selectedVehicle
                        vmSelectedVehicle = vm.getSelectedVehicle();
                    }
                updateRegistration(5, vmSelectedVehicle);


                    if (vmSelectedVehicle != null) {
                        // read vm.selectedVehicle.get()
                        vmGetSelectedVehicleGet = vmSelectedVehicle.get();
                    }


                    // With no vehicle selected, selectVehicle is given a null license.
                    if (vmGetSelectedVehicleGet != null) {
                        // read vm.selectedVehicle.get().getLicense()
                        vmGetSelectedVehicleGetGetLicense = vmGetSelectedVehicleGet.getLicense();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {



                    if (vm != null) {
                        // read vm.showSelectProduct
                        vmShowSelectProduct = vm.getShowSelectProduct();
                    }
                updateRegistration(6, vmShowSelectProduct);


                    if (vmShowSelectProduct != null) {
                        // read vm.showSelectProduct.get()
                        vmGetShowSelectProductGet = vmShowSelectProduct.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {



                    if (vm != null) {
                        // read vm.autoRenewSubscription
                        vmAutoRenewSubscription = vm.getAutoRenewSubscription();
                    }
                updateRegistration(7, vmAutoRenewSubscription);


                    if (vmAutoRenewSubscription != null) {
                        // read vm.autoRenewSubscription.get()
                        vmGetAutoRenewSubscriptionGet = vmAutoRenewSubscription.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {



                    if (vm != null) {
                        // read vm.showClubBanner
                        vmShowClubBanner = vm.getShowClubBanner();
                    }
                updateRegistration(8, vmShowClubBanner);


                    if (vmShowClubBanner != null) {
                        // read vm.showClubBanner.get()
                        vmGetShowClubBannerGet = vmShowClubBanner.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {



                    if (vm != null) {
                        // read vm.showAutoRenewSubscription
                        vmShowAutoRenewSubscription = vm.getShowAutoRenewSubscription();
                    }
                updateRegistration(9, vmShowAutoRenewSubscription);


                    if (vmShowAutoRenewSubscription != null) {
                        // read vm.showAutoRenewSubscription.get()
                        vmGetShowAutoRenewSubscriptionGet = vmShowAutoRenewSubscription.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {



                    if (vm != null) {
                        // read vm.selectedProductName
                        vmSelectedProductName = vm.getSelectedProductName();
                    }
                updateRegistration(10, vmSelectedProductName);


                    if (vmSelectedProductName != null) {
                        // read vm.selectedProductName.get()
                        vmGetSelectedProductNameGet = vmSelectedProductName.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {



                    if (vm != null) {
                        // read vm.showCoupon
                        vmShowCoupon = vm.getShowCoupon();
                    }
                updateRegistration(11, vmShowCoupon);


                    if (vmShowCoupon != null) {
                        // read vm.showCoupon.get()
                        vmGetShowCouponGet = vmShowCoupon.get();
                    }
            }
        }
        // Pushes the view model's value into the switch. This runs after the 0x3080 read block, so
        // the value is the fresh one.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autorenewSubscription, vmGetAutoRenewSubscriptionGet);
        }
        // Runs only on a full rebind. The inverse listener is installed once, and the info view's
        // visibility depends on a fixed string resource, not on vm.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autorenewSubscription, (android.widget.CompoundButton.OnCheckedChangeListener) null, autorenewSubscriptionandroidCheckedAttrChanged);
            // The argument here is a String, not a boolean: the resource text from
            // activity_purchase_product_info decides the visibility.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.info, info.getResources().getString(R.string.activity_purchase_product_info));
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The container's visibility follows bit 0x200, separately from the switch's checked
            // state (bit 0x80).
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.autorenewSubscriptionContainer, vmGetShowAutoRenewSubscriptionGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.clubBanner, vmGetShowClubBannerGet);
            // The banner and its icon share one flag, so they are always shown or hidden together.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.clubIcon, vmGetShowClubBannerGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, vmGetCouponGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.couponContainer, vmGetShowCouponGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // selectProduct takes its visibility from bit 0x40 and its value from bit 0x400, so a
            // name change does not re-apply visibility.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.selectProduct, vmGetShowSelectProductGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.selectProduct.setValue(vmGetSelectedProductNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.selectSite, vmGetShowSelectSiteGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Shows the selected site's name, not the Site object; a change to that object's name
            // alone does not refresh the view unless selectedSite is set again.
            this.selectSite.setValue(vmGetSelectedSiteGetGetName);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.selectVehicle, vmGetShowSelectVehicleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Shows the vehicle's license, read from the Vehicle at the time of the last
            // selectedVehicle change.
            this.selectVehicle.setValue(vmGetSelectedVehicleGetGetLicense);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmGetSubtitleGet);
            // The same subtitle string sets both the text and the visibility, through the String
            // overload of setIsVisible.
            com.zennovex.zennovex.adapters.binding.ViewBindingAdaptersKt.setIsVisible(this.subtitle, vmGetSubtitleGet);
        }
    }
}
