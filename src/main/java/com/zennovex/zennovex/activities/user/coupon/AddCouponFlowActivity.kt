/*
 * Lets a user apply a coupon held in the shared coupon state by picking one of their vehicles.
 * onCreate resets the shared view models and inserts the vehicle list, and each onResume lists
 * only the vehicles that at least one of the coupon's products can apply to. The confirm button is
 * enabled while the vehicle selection is valid. Pressing it redeems the coupon on the vehicle's
 * subscription, or for a pay-as-you-go customer at the vehicle's site, or else opens product
 * purchase. Every successful path starts CouponAppliedInfoActivity with a cleared stack.
 */
package com.zennovex.zennovex.activities.user.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.loadingDialogWhenTrue
import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.extensions.setTransitions
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.UiFlowFragmentConfiguration
import com.zennovex.zennovex.fragments.coupon.CouponFragment
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment
import com.zennovex.zennovex.fragments.user.ManageVehicleFragment
import com.zennovex.zennovex.fragments.user.VehicleListEnhancedFragment
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.canCouponProductBeApplied
import com.zennovex.zennovex.models.toCouponData
import com.zennovex.zennovex.services.ApplyCouponService
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.OperationPermissionService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.SiteService
import com.zennovex.zennovex.services.UiFlowViewModels
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.ErrorActionType
import com.zennovex.zennovex.utils.ObsField
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.displayErrorDialog
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel
import javax.inject.Inject
import rx.Observable
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class AddCouponFlowActivity :
        BaseFragmentActivity(),
        UiFlowFragment.UiFlowViewModelProvider,
        CouponFragment.CouponListener,
        ManageVehicleFragment.ManageVehicleListener,
        PurchaseProductFragment.PurchaseProductListener {
    @Inject
    protected lateinit var couponService: ApplyCouponService

    @Inject
    protected lateinit var operationPermissionService: OperationPermissionService

    @Inject
    protected lateinit var productService: ProductService

    @Inject
    protected lateinit var siteService: SiteService

    @Inject
    protected lateinit var vehicleService: VehicleService

    /**
     * The vehicle model, coupon feature and flow view models all come from the single injected
     * couponService, so whatever this activity writes into them is shared state.
     */
    override val viewModel: VehicleViewModel
        get() = couponService.vehicleModel
    private val couponFeature: CouponFeature
        get() = couponService.couponFeature

    override val uiFlowViewModels: UiFlowViewModels
        get() = couponService

    /**
     * The !! throws if productViewModel is null, and onCreate reads it, so the activity fails at
     * startup in that case.
     */
    private val productViewModel: ProductSelectorViewModel
        get() = uiFlowViewModels.productViewModel!!

    private var vehicleListFragment: VehicleListEnhancedFragment? = null
    /**
     * Holds the coupon's product list, written by getProductsForCoupon during fetchVehicles and
     * read by onConfirmButtonClicked. While it is empty, confirm always falls through to product
     * purchase.
     */
    private val productsForCoupon = ObsField<List<Product>>(emptyList())
    /**
     * Forward and back animations applied to the fragment replace done by
     * stateSelectProductForVehicle.
     */
    private val stateForwardTransitions = Transitions().enter(Transition.EnterFromRight).exit(Transition.ExitToLeft)
    private val stateBackTransitions = Transitions().enter(Transition.EnterFromLeft).exit(Transition.ExitToRight)

    // Vehicle View
    private val viewTitle: TextView by bindView(R.id.subtitle)

    // Footer buttons
    private val confirmButton: View by bindView(R.id.confirm_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared couponService can carry values from an earlier flow, so vehicle, coupon, site
        // and product selections are reset before any fragment reads them.
        viewModel.clearVehicleValues()
        viewModel.coupon = ""
        viewModel.autoRenewSubscription.onNext(true)
        productViewModel.selectedSite.value = null
        productViewModel.selectedProduct.value = null
        // Only one vehicle list is inserted, and the reference is kept for onResume,
        // selectedVehicle and updateVehicleList. The lambda shows plans only when
        // configuration.subscriptionRequired is set.
        vehicleListFragment = insertFragmentIfNotExists(R.id.vehicle_list_container, VehicleListEnhancedFragment::class, {
            it.showPlan = configuration.subscriptionRequired
            it.backgroundDrawableRes = 0
        })
    }

    private val contentView: Int = R.layout.activity_add_coupon_flow

    /**
     * Wires this activity as the listener by fragment type, but rootFragment is set for every
     * attached fragment, so the most recently attached one wins.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        super.onFragmentAttached(fragment)
        when (fragment) {
            is CouponFragment -> fragment.listener = this
            is ManageVehicleFragment -> fragment.listener = this
            is PurchaseProductFragment -> {
                Timber.d("attaching listener to PurchaseProductFragment")
                fragment.listener = this
            }
        }
        rootFragment = fragment
    }

    /**
     * Left empty because the vehicle list is inserted in onCreate and the purchase fragment is
     * added on demand.
     */
    override fun createFragments() {}

    override fun createView() {
        setContentView(contentView)
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = getString(R.string.add_coupon_vehicle_subtitle)
        confirmButton.setOnClickListener { onConfirmButtonClicked() }
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        val title = getString(R.string.activity_giftcard_action_bar_title)
        abManager
                .title(title)
                .elevation(0)
    }

    override fun onResume() {
        super.onResume()
        // These subscriptions are bound to resume and pause, so they are made again on each
        // resume. The confirm button mirrors whether the current vehicle selection is valid.
        vehicleListFragment!!.isVehicleSelectionValidObs
                .lifeCycleResumePause(this)
                .subscribe { confirmButton.isEnabled = it }
        userService.isNetworkBusy()
                .loadingDialogWhenTrue(this)
                .lifeCycleResumePause(this)
                .subscribe()
        // Runs on every resume, so the list is refreshed after returning from another screen.
        fetchVehicles()
    }

    /**
     * Tries three outcomes in order. Example: if the vehicle's subscription accepts any coupon
     * product id, the coupon is redeemed on it. Otherwise, a pay-as-you-go vehicle whose automatic
     * purchase product is among the coupon products and which has a primary site redeems for the
     * customer. Anything else goes to purchase.
     */
    private fun onConfirmButtonClicked() {
        val couponProperties = couponFeature.couponProperties
        if (couponProperties == null || couponProperties.name.isBlank()) {
            Timber.e("Coupon is missing")
            return
        }
        // With no vehicle selected, pressing confirm does nothing.
        val vehicle = selectedVehicle ?: return
        // Written before branching so the purchase fragment, if reached, sees the chosen vehicle
        // and coupon name.
        productViewModel.selectedVehicle.value = vehicle
        viewModel.origVehicle = vehicle
        viewModel.coupon = couponProperties.name
        val vehicleSubscription = vehicle.subscription
        if (vehicleSubscription != null) {
            // Try to apply coupon to the vehicles subscription
            if (productsForCoupon.value.any { vehicleSubscription.couponCanBeApplied(it.id) }) {
                redeemCouponForSubscription(vehicleSubscription, couponProperties)
                return
            }
        }
        if (vehicle.isPayAsYouGo &&
                productsForCoupon.value.any { it.id == vehicle.automaticPurchaseProductId } &&
                vehicle.automaticPurchasePrimarySiteId != null) {
            // Pay as you go vehicle, redeem the coupon for the customer
            redeemCouponForCustomer(vehicle.automaticPurchasePrimarySiteId!!, couponProperties)
            return
        }
        // Valid products do not match current vehicle, choose new product to buy
        purchaseProductWithCoupon()
    }

    private fun purchaseProductWithCoupon() {
        Timber.d("purchaseProductWithCoupon")
        stateSelectProductForVehicle()
    }

    private fun redeemCouponForSubscription(currentSubscription: OperationPermission, couponProperties: CouponProperties) {
        Timber.d("redeemCouponForSubscription")
        // Success leaves the flow with a cleared stack. On failure a dialog appears only for
        // ShowDialog errors, and confirm is re-enabled so the user can retry.
        operationPermissionService.redeemCoupon(currentSubscription.id, couponProperties.name)
                .delayedLoadingDialog(this)
                .lifeCycleResumePause(this)
                .subscribe({
                    startActivity(CouponAppliedInfoActivity::class) { clearStack() }
                },
                        {
                            defaultErrorHandler(this, it)?.let {
                                if (it.type == ErrorActionType.ShowDialog) {
                                    displayErrorDialog(this, it)
                                }
                            }
                            confirmButton.isEnabled = true
                        })
    }

    /**
     * Redeem coupon to the user's credit for that site
     */
    private fun redeemCouponForCustomer(siteId: Int, couponProperties: CouponProperties) {
        Timber.d("redeemCouponForCustomer")
        // The site lookup supplies operatorId for the CustomerCoupon before redemption. A failure
        // in either step reaches the same error handler.
        siteService.get(siteId).map {
            CustomerCoupon(couponProperties.name, it.operatorId)
        }.flatMap {
            userService.redeemCouponForCustomer(it)
        }.delayedLoadingDialog(this)
                .lifeCycleResumePause(this)
                .subscribe({
                    startActivity(CouponAppliedInfoActivity::class) { clearStack() }
                },
                        {
                            defaultErrorHandler(this, it)?.let {
                                if (it.type == ErrorActionType.ShowDialog) {
                                    displayErrorDialog(this, it)
                                }
                            }
                            confirmButton.isEnabled = true
                        })
    }

    private fun fetchVehicles() {
        // Without couponProperties (for example after onCouponSkipped clears it) there is nothing
        // to match vehicles against, so no fetch is made.
        val couponProperties = couponFeature.couponProperties ?: return
        // combineLatest emits once both sources have emitted. Example: coupon products [A, B] and
        // vehicles v1 (A applies) and v2 (neither) give [v1]. The loading subject is true while
        // this is subscribed.
        Observable.combineLatest(
                getProductsForCoupon(couponProperties),
                vehicleService.listOrdered(),
                { products, vehicles ->
                    vehicles.filter {
                        products.any { product ->
                            it.canCouponProductBeApplied(product)
                        }
                    }
                }
        ).whileSubscribedSetTrue(viewModel.loadingSubject)
                .subscribe(
                        { updateVehicleList(it) },
                        { defaultErrorHandler(this, it) }
                )
    }

    private fun getProductsForCoupon(couponProperties: CouponProperties): Observable<List<Product>> {
        // A coupon with null products yields an empty list, so no vehicle passes the filter and
        // confirm can only lead to purchase.
        val products = couponProperties.products ?: emptyList()
        return Observable.just(products)
                .doOnNext { productsForCoupon.value = it }
    }

    /**
     * Stores the validated coupon in the shared feature and hands its data to the product
     * selector, so later fetches and purchases use it.
     */
    override fun onCouponValidated(couponProperties: CouponProperties) {
        couponFeature.couponProperties = couponProperties
        productViewModel.coupon.value = couponProperties.toCouponData()
    }

    /**
     * After this, fetchVehicles returns early and the product selector carries no coupon.
     */
    override fun onCouponSkipped() {
        couponFeature.clear()
        productViewModel.coupon.value = null
    }

    override fun onVehicleSelectProductClicked() {}

    // PurchaseProductFragment.PurchaseProductListener
    override fun onProductSelectedOrPurchased(purchase: PurchaseProductFragment.ProductPurchase) {
        // Any selection or purchase from the product fragment ends the flow.
        startActivity(CouponAppliedInfoActivity::class) { clearStack() }
    }

    /**
     * Replaces the content with a purchase fragment that has vehicle selection, coupon entry,
     * cancel and skip turned off and requires purchase confirmation. The back-stack entry lets
     * Back return to the vehicle list using the back transitions.
     */
    private fun stateSelectProductForVehicle() {
        log("stateSelectProduct")
        val fragTransaction = supportFragmentManager.beginTransaction()
        fragTransaction.setTransitions(stateForwardTransitions, stateBackTransitions)
        fragTransaction.replace(R.id.fragment,
                PurchaseProductFragment.newInstance(purchaseProduct = true,
                        configuration = PurchaseProductFragment.UiConfiguration(
                                selectVehicle = false,
                                allowCoupon = false,
                                allowCancel = false,
                                confirmPurchase = true,
                                common = UiFlowFragmentConfiguration(
                                        backgroundDrawable = R.drawable.select_activity_background,
                                        allowSkip = false
                                )
                        )),
                "PurchaseProductFragment"
        )
        fragTransaction.addToBackStack(null)
        fragTransaction.commit()
    }

    private fun stateAddPaymentMethod() {
        log("stateAddPaymentMethod")
    }

    protected fun updateVehicleList(vehicles: List<Vehicle>) {
        vehicleListFragment?.setItems(vehicles)
        // Offset is half the window height minus 24dp minus the action bar height. Example: 1920px
        // window, 24dp at 3x density = 72px and a 168px bar gives 960 - 72 - 168 = 720px.
        vehicleListFragment?.scrollToSelectedItem(windowHeight() / 2 - dpToPixels(24f) - actionBarHeight())
    }

    /**
     * Null when the list fragment is absent or nothing is selected.
     */
    protected val selectedVehicle: Vehicle?
        get() = vehicleListFragment?.getSelectedItem()

    override fun onVehicleRemoved(vehicle: Vehicle) {}
    /**
     * Editing a vehicle moves the flow straight to product selection.
     */
    override fun onVehicleEdited(vehicle: Vehicle) {
        stateSelectProductForVehicle()
    }

    override fun onProductSubscriptionCancelled() {}
}
