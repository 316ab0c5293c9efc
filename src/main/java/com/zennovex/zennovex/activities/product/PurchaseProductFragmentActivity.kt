/*
 * Hosts one PurchaseProductFragment where the user picks or buys a product for a vehicle, and
 * returns the choice as the activity result. createFragments places the fragment, createView sets
 * up the vehicle and product view models before the layout is set, and onResume fills them from
 * the optional incoming vehicle. The fragment reaches those models through uiFlowViewModels and
 * reports back through the listener callbacks. Those callbacks either copy the purchase into the
 * vehicle view model and finish with RESULT_OK, or clear the product and go back.
 */
package com.zennovex.zennovex.activities.product

import android.app.Activity
import android.util.TypedValue

import androidx.fragment.app.Fragment

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.extensions.setTransitions
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.extensions.number.idOrNull
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.UiFlowFragmentConfiguration
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment
import com.zennovex.zennovex.models.Role
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.OperationPermissionService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.UiFlowViewModels
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.view_models.PageIndicatorViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel

import javax.inject.Inject

import timber.log.Timber

class PurchaseProductFragmentActivity : BaseFragmentActivity(),
    UiFlowFragment.UiFlowViewModelProvider,
    PurchaseProductFragment.PurchaseProductListener {


    companion object {
        /**
         * Key for the chosen product on the result intent; the vehicle goes under the key
         * "vehicle".
         */
        const val EXTRA_OUT_SELECTED_PRODUCT = "selectedProduct"
        const val EXTRA_IN_SELECTED_SITE = "selectedSite"
    }

    @Inject
    protected lateinit var operationPermissionService: OperationPermissionService

    @Inject
    protected lateinit var productService: ProductService

    @Inject
    protected lateinit var vehicleService: VehicleService

    @Inject
    protected lateinit var couponFeature: CouponFeature

    /**
     * When this is absent, createView puts the vehicle model in Add mode and onResume skips
     * pre-filling.
     */
    @IntentExtra(required = false, value = "vehicle")
    private var vehicleToPurchaseFor: Vehicle? = null

    @IntentExtra(required = false, value = EXTRA_IN_SELECTED_SITE)
    private var selectedSite: Site? = null

    /**
     * The same instance is exposed as viewModel and as uiFlowViewModels.vehicleModel, so the
     * activity and the fragment share its state.
     */
    private val vehicleViewModel: VehicleViewModel = VehicleViewModel()

    private val creditCardViewModel = addVm(CreditCardViewModel())

    private val productViewModel = addVm(ProductSelectorViewModel())

    /**
     * Forward moves slide the new fragment in from the right and the old one out to the left; the
     * back set below mirrors this.
     */
    private val stateForwardTransitions = Transitions()
        .enter(Transition.EnterFromRight)
        .exit(Transition.ExitToLeft)

    private val stateBackTransitions = Transitions()
        .enter(Transition.EnterFromLeft)
        .exit(Transition.ExitToRight)

    override val viewModel: VehicleViewModel = vehicleViewModel

    /**
     * Each getter returns this activity's existing model instances rather than new ones; no page
     * indicator model is supplied.
     */
    override val uiFlowViewModels = object : UiFlowViewModels {
        override val vehicleModel: VehicleViewModel
            get() = vehicleViewModel

        override val creditCardModel: CreditCardViewModel
            get() = creditCardViewModel

        override val productViewModel: ProductSelectorViewModel?
            get() = this@PurchaseProductFragmentActivity.productViewModel

        override val pageIndicatorViewModel: PageIndicatorViewModel?
            get() = null

        override val couponFeature: CouponFeature
            get() = this@PurchaseProductFragmentActivity.couponFeature
    }

    private val contentView = R.layout.activity_basic_fragment

    override fun createFragments() {
        statePurchaseProduct()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(R.string.activity_purchase_product_title)
    }

    override fun onFragmentAttached(fragment: Fragment) {
        // Only PurchaseProductFragment gets this activity as its listener; other fragments are
        // left unchanged.
        super.onFragmentAttached(fragment)
        (fragment as? PurchaseProductFragment)?.listener = this
    }

    override fun createView() {
        uiFlowViewModels.let { viewModels ->
            viewModels.vehicleModel?.let { model ->
                if (vehicleToPurchaseFor == null) {
                    model.mode = VehicleViewModel.Mode.Add
                    model.subTitle = getString(R.string.activity_add_vehicle_subtitle)
                } else {
                    // An existing vehicle is editable only for a CustomerAdmin; any other role
                    // gets the read-only View mode.
                    model.mode =
                        if (userService.session?.user?.role == Role.CustomerAdmin) VehicleViewModel.Mode.Edit
                        else VehicleViewModel.Mode.View
                    model.subTitle = ""
                }
            }

            viewModels.productViewModel.let { model ->
                model?.customerType?.value = userService.user!!.customer!!.type
                model?.selectedSite?.value = selectedSite
            }
        }
        // The layout is set only after the models above hold their mode, subtitle, customer type
        // and site.
        setContentView(contentView)
    }

    override fun onResume() {
        super.onResume()
        // Pre populate if necessary
        with(viewModel) {
            val product = this@PurchaseProductFragmentActivity.vehicleToPurchaseFor
            // After the first pass origVehicle is non-null, so later resumes do not overwrite what
            // the user has changed since.
            if (origVehicle == null && product != null) {
                origVehicle = product
                productViewModel.originalVehicle.value = product
                productViewModel.selectedVehicle.value = product
                productViewModel.selectedProduct.value = product.subscription?.product
                productViewModel.currentSubscription.value = product.subscription
                with(product.subscription) {
                    if (this != null) {
                        // With a subscription, the site comes from its primarySiteId; if that id
                        // is null the selected site is left as it was.
                        val siteId =
                            this@PurchaseProductFragmentActivity.vehicleToPurchaseFor?.subscription?.primarySiteId
                        // The lookup is asynchronous and tied to resume and pause; on error it is
                        // only logged and selectedSite keeps its previous value.
                        if (siteId != null) productViewModel.getSite(siteId).lifeCycleResumePause(
                            this@PurchaseProductFragmentActivity
                        ).subscribe({
                            productViewModel.selectedSite.value = it
                        }, {
                            this@PurchaseProductFragmentActivity.logException(it)
                        })
                    } else {
                        // Without a subscription, the site passed in with the intent is used
                        // instead.
                        productViewModel.selectedSite.value = selectedSite
                    }
                }
            }
        }
    }

    private fun statePurchaseProduct() {
        log("statePurchaseProduct")
        val typedValue = TypedValue()
        // Resolves the theme's activity background attribute; its resourceId passes through
        // idOrNull and becomes the fragment's backgroundDrawable.
        theme.resolveAttribute(R.attr.themeActivityBackground, typedValue, true)
        val themeActivityBackgroundId = typedValue.resourceId.idOrNull()

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransitions(stateForwardTransitions, stateBackTransitions)
        // Replaces the content under the tag "PurchaseProductFragment", turning on vehicle
        // selection, coupons and purchase confirmation, and turning off cancel and skip.
        transaction.replace(
            R.id.fragment,
            PurchaseProductFragment.newInstance(
                purchaseProduct = true,
                configuration = PurchaseProductFragment.UiConfiguration(
                    selectVehicle = true,
                    allowCoupon = true,
                    allowCancel = false,
                    confirmPurchase = true,
                    common = UiFlowFragmentConfiguration(
                        backgroundDrawable = themeActivityBackgroundId,
                        allowSkip = false
                    )
                )
            ),
            "PurchaseProductFragment"
        )
        transaction.commit()
    }

    override fun onProductSelectionSkipped() {
        super.onProductSelectionSkipped()
    }

    override fun onProductSelectedOrPurchased(purchase: PurchaseProductFragment.ProductPurchase) {

        // The vehicle view model is updated before finishing, so it holds the purchase by the time
        // the result is sent.
        updateModelsForPurchase(purchase)

        // The result intent carries the purchased vehicle and product under their two keys.
        finish(Activity.RESULT_OK) {
            putObjectExtra("vehicle", purchase.vehicle)
            putObjectExtra(EXTRA_OUT_SELECTED_PRODUCT, purchase.product)
        }
    }

    private fun updateModelsForPurchase(purchase: PurchaseProductFragment.ProductPurchase) {
        with(viewModel) {
            // When the purchase has no site, both the site id and the operator EULA URL become
            // null.
            productSiteId = purchase.site?.id
            productOperatorEulaUrl = purchase.site?.operator?.eulaUrl
            product = purchase.product
            productId = purchase.product.id
            // If no coupon is selected, the coupon is stored as an empty string rather than null.
            coupon = productViewModel.coupon.value?.name ?: ""
            // The auto-renew choice is pushed as a new emission, so subscribers to the vehicle
            // model see it.
            autoRenewSubscription.onNext(productViewModel.autoRenewSubscription.value)
        }
    }

    override fun onProductSubscriptionCancelled() {
        Timber.d("onProductSubscriptionCancelled")
        with(viewModel) {
            // Clears the product in both the vehicle and product models, then leaves through back
            // navigation with no result extras.
            productId = null
            product = null
            productViewModel.selectedProduct.value = null
        }
        onBackPressed()
    }

}
