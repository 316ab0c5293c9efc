/*
 * Runs the add, edit and view screens for a vehicle by swapping fragments inside one activity. In
 * add mode, vehicle details are collected first; then either the vehicle is created at once or a
 * product step follows, possibly after a detour to AddCreditCardActivity. After creation,
 * paymentUtil runs payment confirmation. In edit or view mode, the vehicle passed in the intent
 * seeds the shared vehicle and product view models in onResume, and the action bar offers save and
 * remove. Both modes share vehicleViewModel and productViewModel, and createView must set the mode
 * before the payment listener is chosen, because isAddMode decides which listener is installed.
 */
package com.zennovex.zennovex.activities.vehicle

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.afollestad.materialdialogs.DialogAction
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.activities.product.ProductDialogs
import com.zennovex.zennovex.activities.user.AddCreditCardActivity
import com.zennovex.zennovex.activities.user.RemoveVehicleActivity
import com.zennovex.zennovex.activities.user.vehiclePaymentConfirmation
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.setTransitions
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.extensions.number.idOrNull
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.UiFlowFragmentConfiguration
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment
import com.zennovex.zennovex.fragments.user.ManageVehicleFragment
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Role
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.OperationPermissionService
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.services.UiFlowViewModels
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.utils.VehiclePaymentUtil
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.view_models.PageIndicatorViewModel
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.CreditCardViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the view model provider and the listener for both fragments, so every fragment event
 * comes back here and is routed by mode.
 */
class AddVehicleFlowActivity : BaseFragmentActivity(),
    UiFlowFragment.UiFlowViewModelProvider,
    ManageVehicleFragment.ManageVehicleListener,
    PurchaseProductFragment.PurchaseProductListener {

    companion object {
        /**
         * Request codes that onActivityResult compares after paymentUtil has declined to handle
         * the result.
         */
        private const val REQUEST_CODE_ADD_CREDIT_CARD = 1
        private const val REQUEST_CODE_REMOVE_VEHICLE = 2

        /**
         * Intent key that matches the literal read by the justAddVehicle property below.
         */
        const val EXTRA_IN_JUST_ADD_VEHICLE = "justAddVehicle"

        /**
         * Set to true only by finishWithVehicleDeleteStatus, so callers can tell a deletion from a
         * normal save.
         */
        const val EXTRA_OUT_VEHICLE_DELETED = "vehicleDeleted"
    }

    /**
     * When absent the screen is in add mode; when present, createView picks Edit or View from the
     * user's role.
     */
    @IntentExtra("vehicle", required = false)
    private var vehicleToEdit: Vehicle? = null

    /**
     * Every payment confirmation ends in this helper's listener, which createView replaces
     * according to the mode.
     */
    @Persistent
    @Inject
    protected lateinit var paymentUtil: VehiclePaymentUtil

    /**
     * When true, add mode creates the vehicle straight after the vehicle step and skips the
     * product step; createView also forces it true when configuration.noSubscriptions is set.
     */
    @IntentExtra("justAddVehicle", required = false)
    private var justAddVehicle: Boolean = false

    private val vehicleViewModel = VehicleViewModel()
    /**
     * The credit card and product models go through addVm; the vehicle model does not, and it is
     * exposed both as viewModel and through uiFlowViewModels.
     */
    private val creditCardViewModel = addVm(CreditCardViewModel())
    private val productViewModel = addVm(ProductSelectorViewModel())

    @Inject
    protected lateinit var vehicleService: VehicleService
    @Inject
    protected lateinit var productService: ProductService
    @Inject
    protected lateinit var couponFeature: CouponFeature

    @Inject
    protected lateinit var operationPermissionService: OperationPermissionService


    override val viewModel = vehicleViewModel


    /**
     * Fragments read their models from this object. couponFeature is read through a getter because
     * the injected lateinit field is not yet set when this initializer runs, so reading it at
     * construction would throw.
     */
    override val uiFlowViewModels = object : UiFlowViewModels {
        override val vehicleModel = vehicleViewModel
        override val creditCardModel = creditCardViewModel
        override val couponFeature: CouponFeature
            get() = this@AddVehicleFlowActivity.couponFeature
        override val productViewModel = this@AddVehicleFlowActivity.productViewModel
        override val pageIndicatorViewModel: PageIndicatorViewModel? = null
    }

    /**
     * Forward transitions play when a state is pushed; the back transitions are handed to
     * setTransitions for when it is popped.
     */
    private val stateForwardTransitions = Transitions()
            .enter(Transition.EnterFromRight)
            .exit(Transition.ExitToLeft)

    private val stateBackTransitions = Transitions()
            .enter(Transition.EnterFromLeft)
            .exit(Transition.ExitToRight)

    /**
     * Only meaningful after createView has assigned vehicleViewModel.mode.
     */
    private fun isAddMode() = vehicleViewModel.isAddMode


    /**
     * In add mode the vehicle already exists when confirmation ends, so success and failure both
     * finish with RESULT_OK and the vehicle. On failure, the authentication error is shown first
     * and the activity finishes from its callback.
     */
    private fun setAddModePaymentUtilListener() {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<Vehicle> {
            override fun onPaymentConfirmationSuccessful(data: Vehicle) {
                finish(Activity.RESULT_OK) {
                    putObjectExtra("vehicle", data)
                }
            }
            override fun onPaymentConfirmationFailed(data: Vehicle) {
                showPaymentAuthenticationError(this@AddVehicleFlowActivity) {
                    finish(Activity.RESULT_OK) {
                        putObjectExtra("vehicle", data)
                    }
                }
            }
        }
    }
    /**
     * In edit mode a successful confirmation pushes the edits to the backend, shows the edited
     * message and finishes after a two-second main-thread timer. Both subscriptions use
     * lifeCycleCreateDestroy rather than the resume/pause binding used elsewhere. A failed
     * confirmation only shows the error and leaves the screen open.
     */
    private fun setEditModePaymentUtilListener() {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<Vehicle> {
            override fun onPaymentConfirmationSuccessful(data: Vehicle) {
                vehicleViewModel.updateVehicleToBackend()
                        .lifeCycleCreateDestroy(this@AddVehicleFlowActivity)
                        .subscribe({ vehicle ->
                            showMessage(R.string.activity_manage_vehicle_edited_format, vehicle.license)
                            Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .lifeCycleCreateDestroy(this@AddVehicleFlowActivity).subscribe { finish() }
                        }, { e -> defaultErrorHandler(this@AddVehicleFlowActivity, e) })
            }
            override fun onPaymentConfirmationFailed(data: Vehicle) {
                showPaymentAuthenticationError(this@AddVehicleFlowActivity)
            }
        }
    }
    
    private val contentView = R.layout.activity_basic_fragment

    /**
     * The flow always starts at the vehicle details step.
     */
    override fun createFragments() {
        stateAddVehicle()
    }

    /**
     * Runs for every attach, including fragments the system re-creates, so listeners are wired
     * again after a restore.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        super.onFragmentAttached(fragment)

        when (fragment) {
            is ManageVehicleFragment -> fragment.listener = this
            is PurchaseProductFragment -> fragment.listener = this
        }
    }

    override fun onResumeFragment(fragment: Fragment) {
        super.onResumeFragment(fragment)
        // The title and menu depend on which fragment is resumed, so they are recomputed whenever
        // one resumes.
        refreshActionBar(vehicleViewModel.hasChanges.value)
    }

    override fun createView() {
        // Forces the no-product path when the configuration disables subscriptions, even if the
        // intent did not ask for it.
        justAddVehicle = justAddVehicle || configuration.noSubscriptions

        // For example, an intent carrying a vehicle opened by a CustomerAdmin gives Edit; any
        // other role gives View. No vehicle gives Add with the add subtitle.
        uiFlowViewModels.vehicleModel?.apply {
            if (vehicleToEdit != null) {
                mode = if (userService.session?.user?.role == Role.CustomerAdmin) {
                    VehicleViewModel.Mode.Edit
                } else {
                    VehicleViewModel.Mode.View
                }
                subTitle = ""
            } else {
                mode = VehicleViewModel.Mode.Add
                subTitle = getString(R.string.activity_add_vehicle_subtitle)
            }
        }
        uiFlowViewModels.productViewModel?.apply {
            // The double-bang operators throw if there is no session user or the user has no
            // customer.
            customerType.value = userService.user!!.customer!!.type
        }

        // Must follow the mode assignment above, otherwise the listener would be chosen for the
        // wrong mode.
        if (isAddMode()) {
            setAddModePaymentUtilListener()
        } else {
            setEditModePaymentUtilListener()
        }

        setContentView(contentView)
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        // Add mode gets no save/remove menu. Home is routed to onBackPressed so the
        // unsaved-changes check also applies to the up button.
        if (!isAddMode()) {
            abManager.menu(R.menu.save_remove)
                     .menuItemAction(R.id.action_save) { updateVehicleToBackend() }
                     .menuItemAction(R.id.action_remove) { removeVehicle() }
                     .menuItemAction(android.R.id.home) { onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAddMode()) {
            // Seeding is guarded by origVehicle being null, so it runs once; returning from a
            // child activity does not overwrite edits already made.
            if (vehicleViewModel.origVehicle == null && vehicleToEdit != null) {
                vehicleViewModel.origVehicle = vehicleToEdit
                productViewModel.originalVehicle.value = vehicleToEdit
                productViewModel.selectedVehicle.value = vehicleToEdit
                productViewModel.selectedProduct.value = vehicleViewModel.product
                productViewModel.currentSubscription.value = vehicleToEdit?.subscription

                // The site is fetched only when the product carries a site id. A failure is
                // logged, and selectedSite keeps its previous value.
                if (vehicleViewModel.productSiteId != null) {
                    productViewModel.getSite(vehicleViewModel.productSiteId!!).lifeCycleResumePause(this)
                            .subscribe({ site ->
                                productViewModel.selectedSite.value = site
                            }, { e -> logException(e) })
                }
            }
            // Re-subscribed on each resume and dropped on pause. distinctUntilChanged avoids
            // refreshing the action bar for repeated identical values.
            vehicleViewModel.hasChanges.obs.distinctUntilChanged().lifeCycleResumePause(this).subscribe { hasChanges ->
                refreshActionBar(hasChanges)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // paymentUtil gets the first look at every result; when it consumes one, the request codes
        // below are not checked.
        if (paymentUtil.handleActivityResult(requestCode, resultCode, data)) {
            return
        }
        // Cancelled child screens leave the flow where it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_ADD_CREDIT_CARD -> {
                createVehicle()
            }
            REQUEST_CODE_REMOVE_VEHICLE -> {
                finishWithVehicleDeleteStatus()
            }
        }
    }

    override fun onBackPressed() {
        // With the product fragment on the back stack, back pops to the vehicle step without the
        // unsaved-changes dialog. Add mode never asks.
        if (isAddMode() || hasFragmentInBackStack) {
            super.onBackPressed()
        } else {
            checkUnsavedChanges {
                super.onBackPressed()
            }
        }
    }



    private fun stateAddVehicle() {
        log("stateAddVehicle")

        // A gift card from the coupon feature pre-fills the coupon, otherwise it is empty.
        vehicleViewModel.coupon = couponFeature.giftCard ?: ""
        vehicleViewModel.showCoupon = true

        // Not added to the back stack, so back from this first step leaves the activity. The tag
        // is what refreshActionBar looks up.
        supportFragmentManager.commit {
            setTransitions(stateForwardTransitions, stateBackTransitions)
            // The first argument is true outside add mode. The button label is the add text when
            // the vehicle is created directly, otherwise next.
            replace(R.id.fragment, ManageVehicleFragment.newInstance(
                    !isAddMode(), false, if (justAddVehicle)
                    R.string.activity_add_vehicle_add else R.string.common_next), "ManageVehicleFragment")
        }
    }


    override fun onVehicleEdited(vehicle: Vehicle) {
        // Three routes: add with justAddVehicle creates at once, add otherwise moves to the
        // product step, and edit saves to the backend.
        if (isAddMode()) {
            if (justAddVehicle) {
                createVehicle()
            } else {
                stateAddProductForVehicle()
            }
        } else {
            updateVehicleToBackend()
        }
    }
    override fun onVehicleRemoved(vehicle: Vehicle) {
    }

    private val productDialogs by lazy { ProductDialogs(this) }
    /**
     * Product management is only offered for an existing vehicle; in add mode the product step is
     * reached through onVehicleEdited.
     */
    override fun onVehicleSelectProductClicked() {
        if (!isAddMode()) {
            stateManageProductForVehicle()
        }
    }

    private fun stateAddProductForVehicle() {
        log("stateAddProductForVehicle")
        // The theme's activity background resource is resolved and passed through idOrNull as the
        // fragment background.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.themeActivityBackground, typedValue, true)
        val colorId : Int? = typedValue.resourceId.idOrNull()


        supportFragmentManager.commit {
            setTransitions(stateForwardTransitions, stateBackTransitions)
            replace(R.id.fragment,
                    PurchaseProductFragment.newInstance(
                            purchaseProduct = false,
                            configuration = PurchaseProductFragment.UiConfiguration(
                                    selectVehicle = false,
                                    allowCoupon = true,
                                    allowCancel = false,
                                    confirmPurchase = true,
                                    common = UiFlowFragmentConfiguration(
                                            backgroundDrawable = colorId,
                                            allowSkip = true
                                    )
                            )),
                    "PurchaseProductFragment"
            )
            // Added to the back stack so back returns to the vehicle step, which also makes
            // hasFragmentInBackStack true for onBackPressed.
            addToBackStack(null)
        }
    }

    /**
     * Same screen as the add step but for an existing vehicle: no skip button, cancelling is allowed,
     * and it is preselected with the current subscription.
     */
    private fun stateManageProductForVehicle() {
        log("stateSelectManageProductForVehicle")

        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.themeActivityBackground, typedValue, true)
        val colorId : Int? = typedValue.resourceId.idOrNull()

        supportFragmentManager.commit {
            setTransitions(stateForwardTransitions, stateBackTransitions)
            replace(R.id.fragment,
                    PurchaseProductFragment.newInstance(
                            purchaseProduct = false,
                            configuration = PurchaseProductFragment.UiConfiguration(
                                    selectVehicle = false,
                                    allowCoupon = true,
                                    allowCancel = true,
                                    confirmPurchase = false,
                                    common = UiFlowFragmentConfiguration(
                                            0,
                                            backgroundDrawable = colorId,
                                            allowSkip = false
                                    )
                            ),
                    currentSubscription = productViewModel.currentSubscription.value
                    ),
                    "PurchaseProductFragment"
            )
            // Back-stacked like the add step, so confirming or cancelling pops back to the vehicle
            // screen.
            addToBackStack(null)
        }
    }

    override fun onProductSelectedOrPurchased(purchase: PurchaseProductFragment.ProductPurchase) {
        // In add mode a choice triggers creation. In edit mode the choice is copied into the
        // vehicle model and the screen pops back, where hasChanges lets the user save it.
        if (isAddMode()) {
            createVehicleAndPurchase(purchase)
        } else {
            updateModelsForPurchase(purchase)
            onBackPressed()
        }
    }

    private fun createVehicleAndPurchase(purchase: PurchaseProductFragment.ProductPurchase) {
        Timber.d("Creating vehicle with product")
        // Models are updated before any credit-card detour, so createVehicle can use them when
        // onActivityResult resumes the flow.
        updateModelsForPurchase(purchase)

        // When a card is required, creation continues only if AddCreditCardActivity returns
        // RESULT_OK.
        if (productViewModel.isPaymentMethodRequiredForPurchase) {
            Timber.d("Payment method required but user doesn't have one")
            startActivity(AddCreditCardActivity::class) {
                forResult(REQUEST_CODE_ADD_CREDIT_CARD)
            }
        } else {
            createVehicle()
        }
    }

    private fun updateModelsForPurchase(purchase: PurchaseProductFragment.ProductPurchase) {
        vehicleViewModel.apply {
            // A null site gives null site id and null EULA URL; a missing coupon gives an empty
            // coupon name.
            productSiteId = purchase.site.let { it?.id }
            productOperatorEulaUrl = purchase.site?.operator?.eulaUrl
            product = purchase.product
            productId = purchase.product.id
            coupon = productViewModel.coupon.value?.name.orEmpty()
            autoRenewSubscription.onNext(productViewModel.autoRenewSubscription.value)
        }
    }

    override fun onProductSelectionSkipped() {
        Timber.d("Creating vehicle without product")
        // Clears every product field so the vehicle is created with no product, coupon or
        // auto-renewal.
        vehicleViewModel.apply {
            productSiteId = null
            productOperatorEulaUrl = null
            product = null
            productId = null
            coupon = ""
            autoRenewSubscription.onNext(false)
        }
        createVehicle()
    }

    /**
     * Clears the product in both models so the vehicle screen shows no subscription, then returns
     * to it.
     */
    override fun onProductSubscriptionCancelled() {
        Timber.d("onProductSubscriptionCancelled")
        vehicleViewModel.productId = null
        vehicleViewModel.product = null
        productViewModel.selectedProduct.value = null
        onBackPressed()
    }

    private fun createVehicle() {
        // The loading flag is reset in doOnUnsubscribe, which runs when the stream completes,
        // fails or is dropped on pause.
        productViewModel.isLoading = true
        // On success, vehiclePaymentConfirmation takes over and eventually calls the add-mode
        // listener, which finishes the activity.
        vehicleViewModel.createVehicle(vehicleViewModel.coupon, true)
                .delayedLoadingDialog(this)
                .lifeCycleResumePause(this)
                .doOnUnsubscribe { productViewModel.isLoading = false }
                .subscribe({ vehicle ->
                    paymentUtil.vehiclePaymentConfirmation(this, vehicle)
                }, { e -> defaultErrorHandler(this, e, true) })

    }

    private fun stateAddPaymentMethod() {
        log("stateAddPaymentMethod")
    }


    private fun refreshActionBar(hasChanges: Boolean) {
        val manageFrag = supportFragmentManager.findFragmentByTag("ManageVehicleFragment")
        // Save and remove apply only while the vehicle fragment is resumed; during the product
        // step the purchase title is shown instead.
        val canShowSaveMenu = manageFrag != null && manageFrag.isResumed

        Timber.d("refreshActionBar: hasChanges = %s, showAction = %s", hasChanges, canShowSaveMenu)

        if (canShowSaveMenu) {
            if (isAddMode()) {
                actionBarManager.title(R.string.activity_add_vehicle_title)
            } else {
                actionBarManager.title(vehicleToEdit?.license ?: vehicleViewModel.plateNumber)
            }
        } else {
            actionBarManager.title(R.string.activity_purchase_product_title)
        }

        // For example, editing with no changes shows only remove; after an edit makes hasChanges
        // true, save shows and remove hides. View mode and the product step show neither.
        if (!canShowSaveMenu) {
            actionBarManager.menuItemVisible(R.id.action_save, false)
            actionBarManager.menuItemVisible(R.id.action_remove, false)
        } else if (vehicleViewModel.isViewMode) {
            actionBarManager.menuItemVisible(R.id.action_save, false)
            actionBarManager.menuItemVisible(R.id.action_remove, false)
        } else if (hasChanges) {
            actionBarManager.menuItemVisible(R.id.action_save, true)
            actionBarManager.menuItemVisible(R.id.action_remove, false)
        } else {
            actionBarManager.menuItemVisible(R.id.action_save, false)
            actionBarManager.menuItemVisible(R.id.action_remove, true)
        }
        actionBarManager.refresh()
    }



    private fun removeVehicle() {
        // An active subscription is moved through RemoveVehicleActivity when moving is allowed,
        // otherwise cancelled first. With no subscription the vehicle is deleted directly.
        vehicleViewModel.hasActiveSubscription()
                .lifeCycleResumePause(this)
                .subscribe({ hasActiveSubscription ->
                    if (hasActiveSubscription) {
                        if (vehicleViewModel.subscriptionMoveAllowed) {
                            startRemoveVehicleActivity()
                        } else {
                            unsubscribeAndRemoveVehicle()
                        }
                    } else {
                        doRemoveVehicle()
                    }
                }, { e -> defaultErrorHandler(this, e) })
    }

    private fun startRemoveVehicleActivity() {
        // The outcome returns through onActivityResult under REQUEST_CODE_REMOVE_VEHICLE and
        // finishes with the deleted flag.
        startActivity(RemoveVehicleActivity::class) {
            forResult(REQUEST_CODE_REMOVE_VEHICLE)
            putObjectExtra("vehicle", vehicleToEdit)
        }
    }

    private fun unsubscribeAndRemoveVehicle() {
        // A declined confirmation is filtered out, so nothing further happens. When confirmed,
        // productId is cleared before cancelling, and deletion is asked for only after the cancel
        // succeeds.
        productDialogs.confirmSubscriptionCancel()
                .filter {
                    it
                }.flatMap {
                    vehicleViewModel.productId = null
                    vehicleViewModel.cancelSubscription()
                            .lifeCycleResumePause(this)
                }.subscribe({ _ ->
                    doRemoveVehicle()
                }, { e ->
                    defaultErrorHandler(this, e, true)
                })

    }

    private fun doRemoveVehicle() {
        val dialog = DialogBuilder(this)
                .title(R.string.activity_manage_vehicle_confirm_delete_dialog_title)
                .content(R.string.activity_manage_vehicle_confirm_delete_dialog_content_format, vehicleToEdit?.license.orEmpty())
                .positiveText(R.string.common_ok)
                .negativeText(R.string.common_cancel)

        // Only the positive button leads to deleteVehicle; any other result ends the stream
        // silently.
        dialog.asObservable()
                .filter { result -> result.isPositiveAction }
                .flatMap { vehicleViewModel.deleteVehicle() }
                .lifeCycleResumePause(this)
                .subscribe({ finishWithVehicleDeleteStatus() },
                        { e -> defaultErrorHandler(this, e) })
    }

    private fun updateVehicleToBackend() {
        // Ignores a second save while one is still loading.
        if (vehicleViewModel.isLoading) {
            return
        }
        // The two lambdas build the confirmation dialogs for cancelling a subscription and
        // switching to pay-as-you-go. An OperationPermission result needs pending payment
        // handling; any other result calls the edit-mode success listener directly. origVehicle
        // must have been seeded in onResume.
        vehicleViewModel.getUpdateSubscriptionObs({ productDialogs.confirmSubscriptionCancel() }, { productDialogs.confirmChangeToPayg() })
                .lifeCycleResumePause(this)
                .subscribe({ result ->
                    when (result) {
                        is OperationPermission -> paymentUtil.handlePendingPayment(this, result, vehicleViewModel.origVehicle!!)
                        else -> paymentUtil.listener.onPaymentConfirmationSuccessful(vehicleViewModel.origVehicle!!)
                    }
                }, { e -> defaultErrorHandler(this, e, true) })
    }


    private fun finishWithVehicleDeleteStatus() {
        // The returned vehicle comes from toUpdateModel, alongside the deleted flag.
        finish(Activity.RESULT_OK) {
            putExtra(EXTRA_OUT_VEHICLE_DELETED, true)
            putObjectExtra("vehicle", vehicleViewModel.toUpdateModel())
        }
    }

    private fun checkUnsavedChanges(callback: () -> Unit) {
        // Without changes, or in view mode, the callback runs at once.
        if (vehicleViewModel.hasChanges.value && !vehicleViewModel.isViewMode) {
            val dialog = DialogBuilder(this)
                    .title(R.string.activity_manage_vehicle_confirm_exit_dialog_title)
                    .content(R.string.activity_manage_vehicle_confirm_exit_dialog_content)
                    .positiveText(R.string.common_save)
                    .negativeText(R.string.common_continue)

            dialog.asObservable()
                    .map { result ->
                        when (result.action) {
                            DialogAction.POSITIVE -> {
                                // Save does not exit here; the edit-mode listener finishes the
                                // activity after the save succeeds.
                                updateVehicleToBackend()
                                false
                            }
                            // The continue button discards the changes and exits; dismissing the
                            // dialog any other way stays on the screen.
                            DialogAction.NEGATIVE -> true
                            else -> false
                        }
                    }
                    .lifeCycleResumePause(this)
                    .subscribe({ shouldExit ->
                        if (shouldExit) {
                            callback()
                        }
                    }, { e -> defaultErrorHandler(this, e) })
        } else {
            callback()
        }
    }

}
