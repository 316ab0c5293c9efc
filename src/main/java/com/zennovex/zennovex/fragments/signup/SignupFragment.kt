/*
 * Runs a signup flow as a view-less fragment, since createView returns null. The flow is a state
 * machine held in viewModel.currentPhase: each distinct phase pushed by moveToPhase goes through
 * onNextPhase to a handler, which starts an async step and pushes the next phase when it finishes.
 * The normal path is UserDetails, then Signup (after onNextPressed), Login, PurchaseProduct and
 * finally Complete, which opens the site list. When a purchase is needed, the result goes to
 * paymentUtil, whose listener (set in onCreate) ends the flow. onResume fetches operator group
 * properties and watches the loading flag, and onStop removes the dialog and clears the signup
 * models once the flow is complete.
 */
package com.zennovex.zennovex.fragments.signup

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.site.SiteListActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.loading
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.loadingDialog
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.OperatorGroupProperties
import com.zennovex.zennovex.models.PendingPayment
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.utils.ErrorActionButton
import com.zennovex.zennovex.utils.ErrorActionType
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.displayErrorDialog
import com.zennovex.zennovex.utils.showPaymentAuthenticationError
import com.zennovex.zennovex.utils.PaymentUtil
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.VehiclePaymentUtil
import com.zennovex.zennovex.view_models.login.SignupViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Drives the signup flow through its phases.
 */
class SignupFragment : BaseFragment() {

    @Inject protected lateinit var operatorGroupService: OperatorGroupService
    @Inject protected lateinit var signupService: SignupService

    /**
     * The listener on this util is set again in each onCreate, so payment confirmations always
     * reach the current fragment instance's moveToPhase.
     */
    @Persistent
    @Inject
    protected lateinit var paymentUtil: VehiclePaymentUtil

    /**
     * Read from signupService on every access and never cached here, so the phase and entered data
     * live in the service's model beyond this fragment until clearModels runs in onStop.
     */
    override val viewModel get() = signupService.signupModel

    /**
     * Receives each publicProperties result from onResume, and the BehaviorSubject replays the
     * latest value to any later subscriber.
     */
    private val ogPublicProperties: BehaviorSubject<OperatorGroupProperties> = BehaviorSubject.create()
    private var loadingDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPaymentUtilListener()
        // distinctUntilChanged means pushing the phase that is already current does not run its
        // handler a second time.
        viewModel.currentPhase
            .distinctUntilChanged()
            .lifeCycleCreateDestroy(this)
            .subscribe {
                onNextPhase(it)
            }
    }

    // Set up a listener for payment confirmation results
    private fun setPaymentUtilListener() {
        paymentUtil.listener = object : PaymentUtil.PaymentConfirmationListener<Vehicle> {
            // Both outcomes end the flow; on failure the authentication error is shown first, and
            // Complete is pushed only from its callback.
            override fun onPaymentConfirmationSuccessful(data: Vehicle) {
                moveToPhase(SignupViewModel.SignupPhase.Complete)
            }

            override fun onPaymentConfirmationFailed(data: Vehicle) {
                showPaymentAuthenticationError(baseActivity) {
                    moveToPhase(SignupViewModel.SignupPhase.Complete)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Get OG properties
        operatorGroupService.publicProperties()
            .lifeCycleResumePause(this)
            .subscribe({
                ogPublicProperties.onNext(it)
            }) {
                defaultErrorHandler(baseActivity, it)
            }

        setupLoadingIndicator()
    }

    private fun onPhaseUserDetails() {
        Timber.d("onPhaseUserDetails")
    }

    fun onNextPressed() {
        // From UserDetails this starts account creation; from any other phase it goes straight to
        // Login, for example after signup has already succeeded.
        if (viewModel.currentPhase.value == SignupViewModel.SignupPhase.UserDetails) {
            moveToPhase(SignupViewModel.SignupPhase.Signup)
        } else {
            moveToPhase(SignupViewModel.SignupPhase.Login)
        }
    }

    private fun onPhaseSignup() {
        Timber.d("onPhaseSignup")
        // Guards against starting a second signup request while one is running; onPhaseComplete
        // also sets this flag, which blocks signups after the flow ends.
        if (viewModel.isLoading) {
            return
        }

        viewModel.signup(baseActivity)
            .lifeCycleCreateDestroy(this)
            .loadingDialog(baseActivity)
            .subscribe({
                moveToPhase(SignupViewModel.SignupPhase.Login)
            }) {
                // Going back to UserDetails lets the user fix their input; a dialog without a
                // cancel button appears only when the handler asks for ShowDialog.
                moveToPhase(SignupViewModel.SignupPhase.UserDetails)
                val action = defaultErrorHandler(baseActivity, it)
                if (action?.type == ErrorActionType.ShowDialog) {
                    displayErrorDialog(baseActivity, action.copy(cancelButton = null))
                }
            }
    }

    private fun onPhaseLogin() {
        Timber.d("onPhaseLogin")

        viewModel.login()
            .lifeCycleCreateDestroy(this)
            .subscribe({
                moveToPhase(SignupViewModel.SignupPhase.PurchaseProduct)
            }) {
                // On failure no phase is pushed, so the flow stays at Login.
                val action = defaultErrorHandler(baseActivity, it)
                if (action?.type == ErrorActionType.ShowDialog) {
                    displayErrorDialog(baseActivity, action.copy(cancelButton = null))
                }
            }
    }

    private fun onPhasePurchaseProduct() {
        Timber.d("onPhasePurchaseProduct")
        // Example: if no purchase is needed, shouldRedeemCustomerCoupon is true and the coupon is
        // non-null, the coupon is redeemed; if either condition fails, the flow goes straight to
        // Complete.
        if (!viewModel.isPurchaseRequired) {
            Timber.d("No purchase required")

            val customerCoupon = viewModel.customerCoupon
            if (viewModel.shouldRedeemCustomerCoupon && customerCoupon != null) {
                redeemCustomerCoupon(customerCoupon)
            } else {
                moveToPhase(SignupViewModel.SignupPhase.Complete)
            }
            return
        } else {
            // The created vehicle is paired with the purchase result so that handlePendingPayment
            // gets both. If productId or productSiteId is null, the !! throws inside flatMap, and
            // RxJava passes that to the error callback below.
            viewModel.createdVehicle.flatMap {
                val vehicleModel = signupService.vehicleModel
                viewModel.purchaseProduct(it,
                        vehicleModel.productId!!,
                        vehicleModel.productSiteId!!,
                        signupService.couponFeature.couponProperties,
                        vehicleModel.autoRenewSubscription.value).map { result -> Pair(it, result) }
            }.lifeCycleCreateDestroy(this)
            .subscribe({
                // The result is cast to PendingPayment; the flow then continues only through the
                // listener set in setPaymentUtilListener.
                paymentUtil.handlePendingPayment(this, it.second as PendingPayment, it.first, false)
            }, {
                log("Error when purchasing vehicle during registration", it)
                logException(it)
                // By this phase the account has been created and logged in, so a failed purchase
                // still ends the flow rather than going back.
                displayErrorAndComplete(it)
            })
        }
    }

    private fun redeemCustomerCoupon(customerCoupon: CustomerCoupon) {
        Timber.d("Redeem coupon for customer")
        // Both success and failure lead to Complete; failure first goes through
        // displayErrorAndComplete.
        userService
                .redeemCouponForCustomer(customerCoupon)
                .lifeCycleCreateDestroy(this)
                .subscribe({
                    moveToPhase(SignupViewModel.SignupPhase.Complete)
                }) {
                    log("Error when redeeming coupon for customer during registration", it)
                    logException(it)
                    displayErrorAndComplete(it)
                }
    }

    private fun displayErrorAndComplete(throwable: Throwable) {
        // With a ShowDialog action, Complete is pushed only when the user presses OK. Otherwise it
        // is posted to the main looper to run 3500 ms later.
        val action = defaultErrorHandler(baseActivity, throwable)
        if (action?.type == ErrorActionType.ShowDialog) {
            displayErrorDialog(baseActivity, action.copy(
                cancelButton = null,
                okButton = ErrorActionButton(R.string.common_ok) {
                    moveToPhase(SignupViewModel.SignupPhase.Complete)
                }
            ))
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                moveToPhase(SignupViewModel.SignupPhase.Complete)
            }, 3500)
        }
    }

    private fun onPhaseComplete() {
        Timber.d("onPhaseComplete")
        // Setting isLoading before leaving makes the guard in onPhaseSignup block any further
        // signup attempt.
        viewModel.isLoading = true
        startSiteListActivity()
    }

    override fun onStop() {
        super.onStop()
        destroyLoadingIndicator()
        // Models are cleared only when the fragment stops in Complete, so leaving in the middle of
        // the flow keeps the data the user entered.
        if (viewModel.currentPhase.value == SignupViewModel.SignupPhase.Complete) {
            signupService.clearModels()
        }
    }

    internal fun moveToPhase(phase: SignupViewModel.SignupPhase) {
        // The subscription made in onCreate dispatches this phase to its handler.
        viewModel.currentPhase.onNext(phase)
    }

    private fun onNextPhase(phase: SignupViewModel.SignupPhase) {
        when (phase) {

            SignupViewModel.SignupPhase.UserDetails -> {
                onPhaseUserDetails()
            }

            SignupViewModel.SignupPhase.Signup -> {
                onPhaseSignup()
            }

            SignupViewModel.SignupPhase.Login -> {
                onPhaseLogin()
            }

            SignupViewModel.SignupPhase.PurchaseProduct -> {
                onPhasePurchaseProduct()
            }

            SignupViewModel.SignupPhase.Complete -> {
                onPhaseComplete()
            }

            else -> {
            }

        }
    }

    // Let the payment util handle activity results first
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handleActivityResult returns true for results it consumes; only results it does not
        // consume are passed to super.
        if (!paymentUtil.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun startSiteListActivity() {
        // The block asks for a bottom-entering transition and a cleared stack, so going back does
        // not return to signup.
        startActivity(SiteListActivity::class, {
            enterTransition(Transition.EnterFromBottom)
            exitTransition(Transition.StayPut)
            clearStack()
        })
    }

    private fun setupLoadingIndicator() {
        // The 500 ms debounce means a true followed by false within that window shows nothing, and
        // the isAdded filter drops values that arrive while the fragment is detached.
        viewModel.loading.lifeCycleResumePause(this)
                // This may be set and unset quickly, so wait a bit before the indicator displays
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter { isAdded }
                .subscribe { loading ->
                    if (loading) {
                        showLoadingIndicator()
                    } else {
                        hideLoadingIndicator()
                    }
                }
    }

    private fun showLoadingIndicator() {
        // The dialog is built lazily once and then reused: hide keeps it for the next show, while
        // dismiss in onStop releases it and sets it to null, so the next show builds a new one.
        if (loadingDialog == null) {
            loadingDialog = DialogBuilder(requireContext()).loading(R.string.common_please_wait).build()
        }
        loadingDialog?.show()
    }

    private fun hideLoadingIndicator() {
        loadingDialog?.hide()
    }

    private fun destroyLoadingIndicator() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Returning null leaves the fragment without a view; it acts only as the flow's
        // controller.
        return null
    }

    companion object {

        const val TAG = "SignupFragment"

        fun newInstance(): SignupFragment {
            val fragment = SignupFragment()
            return fragment
        }
    }
}
