/*
 * Runs one step of a UI flow in which the user picks a site, optionally a vehicle, and a product,
 * and then buys it, activates pay-as-you-go, or cancels a current subscription. All choices live
 * in the shared flow view model (sharedVm), and the bindings set up in onResume copy them into the
 * layout's view model (vm). Site list, product list and coupon entry open as child fragments in
 * R.id.fragment and report back through the listener interfaces that onAttachFragment assigns. A
 * combined stream of product, subscription, loading state and coupon redraws the action button,
 * and that button decides which finishing path runs. Every outcome reaches the parent through
 * PurchaseProductListener.
 */
package com.zennovex.zennovex.fragments.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.equipment.SelectVehicleActivity
import com.zennovex.zennovex.databinding.FragmentPurchaseProductBinding
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.DialogResult
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.asObservable
import com.zennovex.zennovex.extensions.openUrl
import com.zennovex.zennovex.extensions.setTransitions
import com.zennovex.zennovex.extensions.bundle.putNullableObject
import com.zennovex.zennovex.extensions.bundle.putObject as putJsonObject
import com.zennovex.zennovex.extensions.context.getText
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.UiFlowFragmentConfiguration
import com.zennovex.zennovex.fragments.coupon.CouponFragment
import com.zennovex.zennovex.fragments.site.SiteListFragment
import com.zennovex.zennovex.models.CouponData
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.OperatorGroupProperties
import com.zennovex.zennovex.models.PendingPayment
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.getNameWithType
import com.zennovex.zennovex.models.toCouponData
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.ProductPaymentUtil
import com.zennovex.zennovex.utils.bind
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.delay
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.utils.twoWayBind
import com.zennovex.zennovex.views.NamedSelectView
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Implements the three child listener interfaces so the site list, product list and coupon
 * fragments can call back into this fragment after onAttachFragment wires them up.
 */
class PurchaseProductFragment: UiFlowFragment(), SelectProductFragment.SelectProductListener, SiteListFragment.SiteListListener, CouponFragment.CouponListener {
    companion object {
        const val TAG = "PurchaseProductFragment"

        /**
         * onActivityResult matches this code and reads the "selectedVehicle" extra from the
         * returned intent.
         */
        internal const val REQUEST_CODE_SELECT_VEHICLE = 2

        private const val EXTRA_IN_PURCHASE_PRODUCT = "purchaseProduct"
        private const val EXTRA_IN_CURRENT_SUBSCRIPTION = "currentSubscription"
        private const val EXTRA_IN_UI_CONFIGURATION = "uiConfiguration"

        fun newInstance(purchaseProduct: Boolean,
                        configuration: UiConfiguration,
                        currentSubscription: OperationPermission? = null): PurchaseProductFragment {
            val fragment = PurchaseProductFragment()
            val bundle = Bundle().apply {
                putBoolean(EXTRA_IN_PURCHASE_PRODUCT, purchaseProduct)
                putNullableObject(EXTRA_IN_CURRENT_SUBSCRIPTION, currentSubscription)
                putJsonObject(EXTRA_IN_UI_CONFIGURATION, configuration)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject protected lateinit var config: Configuration

    private val purchaseInfo: TextView by bindView(R.id.info)

    private val actionButton: Button by bindView(R.id.action_button)

    private val skipButton: Button by bindView(R.id.skip_button)

    private val selectSiteButton: NamedSelectView by bindView(R.id.select_site)

    private val selectVehicleButton: NamedSelectView by bindView(R.id.select_vehicle)

    private val selectProductButton: NamedSelectView by bindView(R.id.select_product)

    private val cancelInfoText: TextView by bindView(R.id.cancel_info)

    private val termsAndConditionsText: TextView by bindView(R.id.terms_and_conditions)

    /**
     * Set by the first vehicle list emitted in onResume; when vehicle selection is off, this
     * becomes an empty list.
     */
    @Persistent internal var vehicles: List<Vehicle> = mutableListOf()

    /**
     * Starts false and is true only while a productService.purchase call is subscribed.
     * confirmPurchase drops positive answers while it is true, so a second confirmation during a
     * running purchase does nothing.
     */
    private val purchasing = BehaviorSubject.create<Boolean>(false)

    @Persistent
    @Inject protected lateinit var paymentUtil: ProductPaymentUtil

    @Inject protected lateinit var vehicleService: VehicleService

    @Inject protected lateinit var productService: ProductService

    @Inject protected lateinit var operatorGroupService: OperatorGroupService

    @IntentExtra(required = false, value = EXTRA_IN_PURCHASE_PRODUCT)
    @Persistent private var purchaseProduct = false

    @IntentExtra(EXTRA_IN_CURRENT_SUBSCRIPTION, required = false)
    @Persistent private var currentSubscription: OperationPermission? = null

    @IntentExtra(EXTRA_IN_UI_CONFIGURATION, required = true)
    private var uiConfiguration: UiConfiguration? = null

    @Inject protected lateinit var vm: PurchaseProductViewModel

    private lateinit var binding: FragmentPurchaseProductBinding

    var listener: PurchaseProductListener? = null

    /**
     * isReadyForPurchase is false when payment was already confirmed or pay-as-you-go was
     * activated here, and true (the doFinishWithSelection default) when the parent still has to
     * act on the selection.
     */
    data class ProductPurchase(val vehicle: Vehicle?, val site: Site?, val product: Product, val isReadyForPurchase: Boolean)

    /**
     * Required argument read by the selectVehicle, allowCancel, allowCouponCode and allowSkip
     * getters and by finishWithSelection; common supplies the optional title, background, skip
     * flag and next-button text.
     */
    data class UiConfiguration(val selectVehicle: Boolean, val allowCoupon: Boolean, val allowCancel: Boolean,
                               val confirmPurchase: Boolean, val common: UiFlowFragmentConfiguration? = null)

    /**
     * Only the first method must be implemented; skip and cancel default to doing nothing.
     */
    interface PurchaseProductListener {
        fun onProductSelectedOrPurchased(purchase: ProductPurchase)
        fun onProductSelectionSkipped() {}
        fun onProductSubscriptionCancelled() {}
    }

    /**
     * A new coupon may restrict which sites and products apply, so both are cleared and
     * autoSelectSite picks again. popBackStack then closes the coupon screen.
     */
    override fun onCouponValidated(couponProperties: CouponProperties) {
        Timber.d("onCouponValidated: %s", couponProperties.name)
        sharedVm.coupon.value = couponProperties.toCouponData()
        sharedVm.selectedSite.value = null
        sharedVm.selectedProduct.value = null
        autoSelectSite()
        childFragmentManager.popBackStack()
    }

    /**
     * Constant true, so the site selector is always shown.
     */
    private val selectSite get() = true

    /**
     * These getters use uiConfiguration!! and throw if the required argument was never supplied.
     */
    private val selectVehicle get() = uiConfiguration!!.selectVehicle

    private val allowCancel get() = uiConfiguration!!.allowCancel

    private val allowCouponCode get() = uiConfiguration!!.allowCoupon

    /**
     * Without a common part or an allowSkip value, skipping is not allowed, so skippable flows
     * must supply both.
     */
    private val allowSkip get() = uiConfiguration!!.common?.allowSkip ?: false

    /**
     * These read the current shared selections, so they reflect changes made by child fragments
     * and other flow steps.
     */
    internal val selectedVehicle: Vehicle? get() = sharedVm.selectedVehicle.value
    private val selectedSite: Site? get() = sharedVm.selectedSite.value
    private val selectedProduct: Product? get() = sharedVm.selectedProduct.value

    /**
     * Cancel mode replaces the purchase action whenever either cancel case matches the selected
     * product.
     */
    private val canCancel: Boolean get() = canCancelSubscription || canCancelPayg

    /**
     * Example: with allowCancel true, a current subscription with productId 7, and the selected
     * product also 7, this is true; selecting product 8 makes it false.
     */
    private val canCancelSubscription get() =
        currentSubscription.let {
            allowCancel && it != null && sharedVm.selectedProduct.value?.id == it.productId
        }

    /**
     * True when cancelling is allowed, the vehicle as originally loaded is pay-as-you-go, and the
     * selected product is the one that vehicle buys automatically.
     */
    private val canCancelPayg get() =
        allowCancel && sharedVm.originalVehicle.value?.isPayAsYouGo == true &&
                sharedVm.selectedProduct.value?.id == sharedVm.originalVehicle.value?.automaticPurchaseProductId

    internal val isSignUp get() = baseActivity.isSignUp

    /**
     * Throws if the flow has no view model provider or no product view model; every use of shared
     * state goes through this.
     */
    private val sharedVm get() = viewModelProvider!!.uiFlowViewModels.productViewModel!!

    /**
     * The payment listener is set here so results handled in onActivityResult can reach it.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPurchaseProductBinding.inflate(inflater, container, false)
        binding.vm = vm
        setPaymentUtilListener()
        setupSubtitle()
        uiConfiguration?.common?.backgroundDrawable?.let {
            binding.rootLayout.setBackgroundResource(it)
        }
        return binding.root
    }

    private fun setupSubtitle() {
        // The title is a string resource id. The default applies only when common or its title is
        // null, and a value of 0 or less leaves the subtitle unset.
        val subtitle = uiConfiguration?.common?.title ?: R.string.purchase_product_subtitle
        if (subtitle > 0) {
            vm.subtitle.set(getString(subtitle))
        }
    }

    /**
     * Click handlers are set once per view; stream subscriptions are made in onResume instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSelectSiteButton()
        setupSelectVehicleButton()
        setupSelectProductButton()
        setupBanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult")

        // The payment helper gets the first chance at every result; if it consumes the result,
        // vehicle handling is skipped.
        if (paymentUtil.handleActivityResult(requestCode, resultCode, data)) {
            return
        }

        // Non-OK results stop here for every request code, so they never reach the superclass.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_SELECT_VEHICLE -> sharedVm.selectedVehicle.value = data?.getObjectExtra(
                "selectedVehicle", Vehicle::class)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getVehiclesObs(): Observable<List<Vehicle>> {
        // Only vehicles without a subscription are offered. Without vehicle selection an empty
        // list is emitted, so no vehicle is auto-selected.
        return if (selectVehicle) vehicleService.list().map { it.filter { it.subscription == null} }
        else Observable.just(mutableListOf())
    }

    /**
     * All subscriptions below are created on each resume through lifeCycleResumePause.
     */
    override fun onResume() {
        super.onResume()

        autoSelectSite()
        
        // A product is chosen automatically only when the product list has exactly one entry and
        // nothing is selected yet; its primaryProduct() is used.
        sharedVm.allProducts
                .lifeCycleResumePause(this)
                .filter { it.size == 1 }
                .filter { sharedVm.selectedProduct.value == null }
                .subscribe({
                    sharedVm.selectedProduct.value = it.firstOrNull()?.primaryProduct()
                    Timber.d("Auto-select product: %s", sharedVm.selectedProduct.value?.name)
                }, { defaultErrorHandler(baseActivity, it) })

        // Only the first list counts. It is always stored in vehicles, and a single vehicle
        // replaces any vehicle already selected.
        getVehiclesObs()
                .lifeCycleResumePause(this)
                .take(1)
                .doOnNext { vehicles = it }
                .filter { it.size == 1 }
                .subscribe({
                    sharedVm.selectedVehicle.value = it.first()
                }, { defaultErrorHandler(baseActivity, it) })

        termsAndConditionsText.observeClick()
                .lifeCycleResumePause(this)
                .subscribe {
                    // The selected site's operator EULA is preferred; when it is missing or blank,
                    // the URL comes from the operator group's public properties.
                    val url = selectedSite?.operator?.eulaUrl
                    if (url.isNullOrBlank()) {
                        showUrl { it.eulaUrl }
                    } else baseActivity.openUrl(url)
                }

        // Copies the shared selections into the layout view model while the fragment is resumed.
        sharedVm.selectedSite.bind(vm.selectedSite, resumePauseLifeCycle)

        sharedVm.selectedProduct.bind(vm.selectedProduct, resumePauseLifeCycle)

        sharedVm.selectedVehicle.bind(vm.selectedVehicle, resumePauseLifeCycle)

        vm.selectedProduct.asObservable()
                .lifeCycleResumePause(this)
                .subscribe {
                    vm.selectedProductName.set(it?.getNameWithType(requireContext()) ?: "")
                }

        // The coupon is ignored when building the triple, but it is included so that a coupon
        // change redraws the button and purchase info. combineLatest emits only after all four
        // sources have emitted.
        Observable.combineLatest(
                sharedVm.selectedProduct.obs, sharedVm.currentSubscription.obs,
                sharedVm.loading, sharedVm.coupon.obs) { selectedProduct, currentSubscription, loading, coupon -> Triple(selectedProduct, currentSubscription, loading) }
                .lifeCycleResumePause(this)
                .subscribe { (selectedProduct, currentSubscription, loading) -> updateActionButton(selectedProduct, currentSubscription, loading) }
        
        setupCoupon()
        setupAutoRenew()
        setupSkipButton()
    }

    /**
     * Example: a one-site list always selects that site, even over a prior choice. With several
     * sites and none selected, the customer's primary site is chosen, or null if it is not listed.
     * With several sites and one already selected, nothing changes.
     */
    private fun autoSelectSite() {
        sharedVm.sites.take(1)
            .lifeCycleResumePause(this)
            .subscribe({
                when {
                    it.size == 1 -> sharedVm.selectedSite.value = it.first()
                    sharedVm.selectedSite.value == null -> {
                        val primarySiteId = userService.user?.customer?.primarySiteId
                        sharedVm.selectedSite.value = it.firstOrNull { it.id == primarySiteId }
                    }
                }

            }, { defaultErrorHandler(baseActivity, it) })
    }

    /**
     * Looks up one URL from the operator group's public properties and opens it; a null URL is
     * ignored.
     */
    private fun showUrl(pickUrl: (OperatorGroupProperties) -> String?) {
        operatorGroupService.publicProperties()
                .take(1)
                .lifeCycleResumePause(this)
                .subscribe({
                    val url = pickUrl(it)
                    if (url != null) {
                        baseActivity.openUrl(url)
                    }
                }, { defaultErrorHandler(baseActivity, it) })
    }

    private fun setPaymentUtilListener() {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<Product> {
            // After payment confirmation the purchase has already been made, so the selection is
            // reported with isReadyForPurchase false.
            override fun onPaymentConfirmationSuccessful(data: Product) {
                Timber.d("onPaymentConfirmationSuccessful")
                doFinishWithSelection(data, isReadyForPurchase = false)
            }

            override fun onPaymentConfirmationFailed(data: Product) {
                Timber.e("onPaymentConfirmationFailed")
                showPaymentAuthenticationError(baseActivity)
            }
        }
    }

    private fun setupAutoRenew() {
        // The auto-renew toggle is shown only for a plan product whose coupon explicitly allows
        // opting out of auto-renew.
        Observable.combineLatest(
                sharedVm.coupon.obs, sharedVm.selectedProduct.obs
        ) { coupon, selectedProduct -> selectedProduct != null && selectedProduct.isPlan && coupon?.properties?.canOptOutOfAutoRenew == true }
            .lifeCycleResumePause(this)
            .subscribe {
                vm.showAutoRenewSubscription.set(it)
            }

        // Two-way binding lets the toggle write back into shared state; purchaseProduct sends the
        // inverse of this value.
        sharedVm.autoRenewSubscription.twoWayBind(vm.autoRenewSubscription, resumePauseLifeCycle)
    }

    private fun setupSelectSiteButton() {
        vm.showSelectSite.set(selectSite)

        // The site list replaces the child container and goes on the back stack; onSiteSelected
        // pops it.
        selectSiteButton.select.setOnClickListener {
            childFragmentManager.beginTransaction()
                    .setTransitions(stateForwardTransitions, stateBackTransitions)
                    .replace(R.id.fragment, SiteListFragment.newInstance(false, R.drawable.activity_site_list_background), "SiteListFragment")
                    .addToBackStack(null)
                    .commit()
        }
    }

    private fun initSiteListFragment(fragment: SiteListFragment) {
        fragment.listener = this

        // Without coupon properties, every site passes. With a coupon, only sites the coupon can
        // be used on pass.
        fragment.siteFilter = { sharedVm.coupon.value?.properties == null || sharedVm.coupon.value?.canUseOnSite(it.id) == true }
    }

    private fun setupSelectVehicleButton() {
        vm.showSelectVehicle.set(selectVehicle)

        selectVehicleButton.select.setOnClickListener {
            // The chosen vehicle comes back through onActivityResult.
            startActivity(SelectVehicleActivity::class, SelectVehicleStartOptions(this))
        }
    }

    private fun setupSelectProductButton() {
        vm.showSelectProduct.set(true)

        selectProductButton.select.setOnClickListener {
            // Clicks are ignored until a site is selected, because the product list depends on the
            // site.
            if (sharedVm.selectedSite.value != null) {
                childFragmentManager.beginTransaction()
                        .setTransitions(stateForwardTransitions, stateBackTransitions)
                        .replace(R.id.fragment, SelectProductFragment.newInstance(SelectProductInput(null)), "SelectProduct")
                        .addToBackStack(null)
                        .commit()
            }
        }
    }

    private fun setupSkipButton() {
        // Visibility is reapplied on each resume, since allowSkip is read from the configuration
        // every time.
        skipButton.visibility = if (allowSkip) View.VISIBLE else View.GONE
        skipButton.setOnClickListener { onSkipProductSelection() }
    }

    private fun onSkipProductSelection() {
        // Clears the product and site before notifying, so the shared state holds no partial
        // selection after a skip.
        sharedVm.selectedProduct.value = null
        sharedVm.selectedSite.value = null
        listener?.onProductSelectionSkipped()
    }

    /**
     * Listeners are assigned on attach rather than at creation, so child fragments restored by the
     * fragment manager get the same wiring.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment) {
            is SelectProductFragment -> childFragment.listener = this
            is SiteListFragment -> initSiteListFragment(childFragment)
            is CouponFragment -> childFragment.listener = this
        }
    }

    private fun setupBanner() {
        vm.showClubBanner.set(false)
        vm.showClubIcon.set(config.showClubIcon)
    }

    private fun setupCoupon() {
        // The coupon entry is hidden when the selected product is the current subscription that
        // can be cancelled.
        vm.showCoupon.set(allowCouponCode && !canCancelSubscription)

        sharedVm.coupon.obs
                .lifeCycleResumePause(this)
                .subscribe {
                    vm.coupon.set(it?.name)
                }

        binding.couponContainer.setOnClickListener {
            childFragmentManager.beginTransaction()
                .setTransitions(stateForwardTransitions, stateBackTransitions)
                .replace(R.id.fragment, CouponFragment.newInstance(sharedVm.coupon.value?.name, false, applyButtonTextRes = R.string.common_ok, backgroundDrawableRes = uiConfiguration?.common?.backgroundDrawable), "CouponFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    private fun finishWithSelection(product: Product) {
        val selectedVehicle = selectedVehicle
        // The server purchase path needs both the purchaseProduct flag and a vehicle with an id.
        // Pay-as-you-go requires a selected site because of the !!.
        if (purchaseProduct && selectedVehicle?.id != null) {
            if (product.isPayAsYouGo) {
                activatePaygWithCouponAndFinish(product, selectedVehicle, sharedVm.selectedSite.value!!)
            } else purchaseProductAndFinish(product, selectedVehicle.id!!)
        } else {
            // Without an in-fragment purchase, only non-PAYG products ask for confirmation when
            // the configuration requires it. Otherwise the selection is reported after 200 ms.
            if (uiConfiguration!!.confirmPurchase && !product.isPayAsYouGo) {
                confirmPurchase(product)
                        .lifeCycleResumePause(this)
                        .subscribe({
                            doFinishWithSelection(product)
                        }, { defaultErrorHandler(baseActivity, it, showDialogs = true) })
            } else delay(200).lifeCycleResumePause(this).subscribe({
                doFinishWithSelection(product)
            }, { defaultErrorHandler(baseActivity, it, showDialogs = true)})
        }
    }

    /**
     * Emits only when the user confirms and no purchase is running; cancelling emits nothing, so
     * nothing downstream runs. The positive button reuses the action button's label.
     */
    private fun confirmPurchase(product: Product): Observable<DialogResult> {
        return product.let {
            DialogBuilder(requireContext())
                    .title(R.string.activity_purchase_product_confirm_purchase_title)
                    .content(requireContext().getText(R.string.activity_purchase_product_confirm_purchase_format,
                            product.getNameWithType(requireContext())))
                    .positiveText(actionButton.text)
                    .negativeText(R.string.common_cancel)
                    .asObservable()
                    .filter { it.isPositiveAction }
                    .filter { !purchasing.value }
        }
    }


    private fun doFinishWithSelection(product: Product, isReadyForPurchase: Boolean = true) {
        Timber.d("doFinishWithSelection, has listener: %s", listener != null)
        // A null listener means the result is only logged.
        listener?.onProductSelectedOrPurchased(ProductPurchase(selectedVehicle, selectedSite, product, isReadyForPurchase))
    }

    private fun finishWithCancelSubscription() {
        listener?.onProductSubscriptionCancelled()
    }

    private fun purchaseProductAndFinish(product: Product, vehicleId: Int) {
        // The purchase starts only after confirmation. Its result goes to the payment helper,
        // whose listener reports the selection once payment is confirmed.
        confirmPurchase(product)
            .flatMap { purchaseProduct(product, vehicleId) }
            .lifeCycleResumePause(this)
            .subscribe({
                paymentUtil.handlePendingPayment(this, it as PendingPayment, product)
            } , { defaultErrorHandler(baseActivity, it, showDialogs = true) })
    }

    private fun purchaseProduct(product: Product, vehicleId: Int): Observable<OperationPermission> {
        // The button state is saved and restored when the request is unsubscribed, so it comes
        // back as it was however the call ends.
        val actionButtonState = actionButton.isEnabled
        actionButton.isEnabled = false
        purchasing.onNext(true)
        // Sends the coupon name, site id and an opt-out flag that inverts auto-renew; for example,
        // auto-renew on sends false.
        return productService.purchase(product.id, vehicleId, sharedVm.coupon.value?.name, sharedVm.selectedSite.value?.id, !sharedVm.autoRenewSubscription.value).delayedLoadingDialog(this)
                .doOnUnsubscribe {
                    purchasing.onNext(false)
                    actionButton.isEnabled = actionButtonState
                }
    }

    private fun activatePaygWithCouponAndFinish(product: Product, vehicle: Vehicle, site: Site) {
        // The coupon is redeemed only after the vehicle update has emitted. If the update fails,
        // no redemption happens and the error handler shows the error.
        activatePayg(product, vehicle, site)
                .flatMap { redeemCouponForCustomer(product, sharedVm.coupon.value) }
                .lifeCycleResumePause(this)
                .delayedLoadingDialog(this)
                .subscribe({
                    // Pay-as-you-go was set up on the vehicle here, so the parent gets
                    // isReadyForPurchase false.
                    doFinishWithSelection(product, isReadyForPurchase = false)
        }, { defaultErrorHandler(baseActivity, it, showDialogs = true) })
    }

    private fun activatePayg(product: Product, vehicle: Vehicle, site: Site): Observable<Vehicle> {
        // Sets the vehicle to buy this product automatically through its pay-as-you-go operation
        // at the given site.
        val updatedVehicle = vehicle.copy(
                automaticPurchaseProductId = product.id,
                automaticPurchaseOperationId = product.paygOperationId,
                automaticPurchasePrimarySiteId = site.id
        )

        return vehicleService.update(updatedVehicle)
    }

    private fun redeemCouponForCustomer(product: Product, couponData: CouponData?): Observable<Unit> {
        // Redeems only when the coupon lists this product, using the selected site's operator.
        // Otherwise it emits Unit at once so the chain still finishes.
        return if (couponData?.properties?.products?.any { it.id == product.id } == true)
            userService.redeemCouponForCustomer(CustomerCoupon(couponData!!.name!!, sharedVm.selectedSite.value!!.operatorId)).map { }
        else Observable.just(Unit)
    }

    /**
     * Two modes: cancel mode when canCancel holds, otherwise selection mode with a purchase or
     * done label. Both end by refreshing the purchase info with the final label.
     */
    private fun updateActionButton(product: Product?, subscription: OperationPermission?, loading: Boolean) {
        Timber.d("updateActionButton")
        cancelInfoText.visibility = View.GONE
        termsAndConditionsText.visibility = if (config.showTermsInPurchase) View.VISIBLE else View.GONE
        if (canCancel) {
            actionButton.isEnabled = !loading
            actionButton.text = getString(R.string.activity_purchase_product_cancel_subscription)
            actionButton.setOnClickListener {
                finishWithCancelSubscription()
            }

            termsAndConditionsText.visibility = View.GONE

            if (subscription != null) {
                with(subscription) {
                    val fixedTermEnd = fixedTermEnd
                    // Example: a fixed term ending in the future shows that end date and disables
                    // cancelling; a past or missing end leaves the button enabled unless loading.
                    if (fixedTermEnd != null && fixedTermEnd.after(Date())) {
                        cancelInfoText.text = String.format(resources.getString(R.string.activity_remove_vehicle_fixed_term_cancel_info),
                                SimpleDateFormat.getDateInstance().format(fixedTermEnd))
                        cancelInfoText.visibility = View.VISIBLE
                        actionButton.isEnabled = false
                    }
                }
            }
        } else {
            Timber.d("selectedProduct: %s, selectedVehicle: %s", product?.name, selectedVehicle?.license)

            val hasSelectedProduct = product != null
            val isPaygSelection = product?.isPayAsYouGo == true

            // The override is a string resource id; a blank result falls back to the default
            // label.
            val overrideNextButtonText = uiConfiguration?.common?.nextButtonText?.let { getString(it) }?.takeIf { it.isNotBlank() }

            if (hasSelectedProduct && !isPaygSelection) {
                actionButton.text = overrideNextButtonText ?: getString(R.string.activity_purchase_product_purchase)
                actionButton.isEnabled = !loading
                actionButton.setOnClickListener { selectedProduct?.let { finishWithSelection(it) } }
            } else if (hasSelectedProduct && isPaygSelection) {
                actionButton.text = overrideNextButtonText ?: getString(R.string.common_done)
                actionButton.isEnabled = !loading
                actionButton.setOnClickListener { selectedProduct?.let { finishWithSelection(it) } }
            } else {
                // With no product selected, the button stays disabled.
                actionButton.text = overrideNextButtonText ?: getString(R.string.purchase_product_done_button)
                actionButton.isEnabled = false
            }

            // Terms text is updated only in selection mode; in cancel mode it is hidden.
            updateTermsAndConditions(actionButton.text.toString())
        }

        updatePurchaseInfo(actionButton.text.toString(), subscription != null, sharedVm.coupon.value != null)
    }

    private fun updateTermsAndConditions(buttonText: String) {
        val terms = getString(R.string.activity_purchase_product_terms_and_conditions)
        val purchase = getString(R.string.activity_purchase_product_purchase)

        // If the button label differs from the purchase label, each occurrence of the purchase
        // label in the terms is replaced by the button label, so the terms name the button the
        // user actually sees.
        termsAndConditionsText.text = HtmlCompat.fromHtml(
                if (buttonText != purchase) terms.replace(purchase, buttonText) else terms, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun updatePurchaseInfo(actionButtonText: String, hasSubscription: Boolean, hasCoupon: Boolean) {
        // The coupon variant is used whenever any coupon is set; the same label replacement as in
        // the terms is then applied.
        val text = if (hasCoupon) R.string.activity_purchase_product_with_coupon_info else R.string.activity_purchase_product_info
        var purchaseInfoText = getString(text)
        val purchase = getString(R.string.activity_purchase_product_purchase)
        if (actionButtonText != purchase) purchaseInfoText = purchaseInfoText.replace(purchase, actionButtonText)
        // Hidden in cancel mode, when a subscription exists, or when the text is blank.
        purchaseInfo.visibility = if (canCancel || hasSubscription || purchaseInfoText.isBlank()) View.GONE else View.VISIBLE
        purchaseInfo.text = purchaseInfoText
    }

    override fun onProductSelected(product: Product) {
        // Only closes the product list; this method does not store the product.
        childFragmentManager.popBackStack()
    }

    override fun onSiteSelected(site: Site) {
        // The product is cleared before the site changes because products are chosen per site.
        sharedVm.selectedProduct.value = null
        sharedVm.selectedSite.value = site
        childFragmentManager.popBackStack()
    }
}
