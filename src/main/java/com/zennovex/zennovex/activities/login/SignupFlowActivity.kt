/*
 * Runs signup as a three-step wizard: coupon entry, vehicle details, then product selection. Each
 * step replaces the fragment in R.id.fragment and then hands off to a payment activity. Every step
 * pushes a FlowState onto currentState, and onResume maps that state to a page of the shared page
 * indicator. When a fragment detaches on back navigation, the state of the step being returned to
 * is pushed. Fragment callbacks reach this activity through the listener interfaces it implements,
 * and those callbacks choose the next step. The vehicle, product and coupon models all come from
 * SignupService, and while the activity is resumed the product selector's choices are copied into
 * the vehicle model.
 */
package com.zennovex.zennovex.activities.login

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankSignupAddPaymentInstrumentActivity
import com.zennovex.zennovex.activities.login.SignupHelper.cancelSignup
import com.zennovex.zennovex.extensions.setTransitions
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.UiFlowFragmentConfiguration
import com.zennovex.zennovex.fragments.coupon.CouponFragment
import com.zennovex.zennovex.fragments.product.PurchaseProductFragment
import com.zennovex.zennovex.fragments.user.ManageVehicleFragment
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.PaymentProvider
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.models.toCouponData
import com.zennovex.zennovex.services.CouponFeature
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.UiFlowViewModels
import com.zennovex.zennovex.services.bindPageIndicator
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.view_models.user.VehicleViewModel
import javax.inject.Inject
import rx.subjects.BehaviorSubject

class SignupFlowActivity : BaseFragmentActivity(),
        UiFlowFragment.UiFlowViewModelProvider,
        CouponFragment.CouponListener,
        ManageVehicleFragment.ManageVehicleListener,
        PurchaseProductFragment.PurchaseProductListener {

    /**
     * Source of every view model used here, including the page indicator model, which may be null.
     */
    @Inject protected lateinit var signupService: SignupService

    /**
     * stateAddVehicle writes coupon and showCoupon on this model, and vehicleRequired reads its
     * coupon.
     */
    override val viewModel: VehicleViewModel
            get() = signupService.vehicleModel

    private val couponFeature: CouponFeature
            get() = signupService.couponFeature

    override val uiFlowViewModels: UiFlowViewModels
            get() = signupService

    override fun createView() = setContentView(R.layout.activity_basic_fragment)

    /**
     * The close item does not leave directly; cancelSignup first asks the user to confirm.
     */
    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(signupService.signupTypeModel.title)
                .elevation(0)
                .menu(R.menu.close)
                .menuItemAction(R.id.action_close) { cancelSignup(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requiresSession = false

        // productViewModel uses !!, so onCreate throws if the service has no product view model;
        // only the vehicle and credit-card models are really optional below.
        addVm(productViewModel)
        uiFlowViewModels.run {
            vehicleModel?.let {
                it.mode = VehicleViewModel.Mode.Add
                it.subTitle = getString(R.string.signup_add_vehicle_title)
            }

            creditCardModel?.let(injector::inject)

            productViewModel?.let {
                injector.inject(it)
                // Copies the customer type of this signup into the product selector.
                it.customerType.value = signupService.signupTypeModel.customerType
            }
        }
    }

    /**
     * The coupon step is always the first fragment.
     */
    override fun createFragments() = stateAddCoupon()

    override fun onResume() {
        super.onResume()

        // These subscriptions are set up again on each onResume and scoped with
        // lifeCycleResumePause.
        productViewModel.run {
            selectedProduct.obs.lifeCycleResumePause(this@SignupFlowActivity).subscribe {
                signupService.vehicleModel.run {
                    // A null selection clears both product and productId.
                    product = it
                    productId = it?.id
                }
            }

            selectedSite.obs.lifeCycleResumePause(this@SignupFlowActivity).subscribe {
                signupService.vehicleModel.run {
                    productSiteId = it?.id
                }
            }

            autoRenewSubscription.obs.lifeCycleResumePause(this@SignupFlowActivity).subscribe {
                signupService.vehicleModel.run {
                    autoRenewSubscription.onNext(it)
                }
            }
        }


        // currentState is a BehaviorSubject, so it replays the latest state at once and the
        // indicator page is set right after resume.
        currentState.lifeCycleResumePause(this@SignupFlowActivity).subscribe {
            signupService.pageIndicatorViewModel?.run {
              currentPage = stateToPage(it)
            }
        }

        signupService.bindPageIndicator(this)
    }

    /**
     * With userDetailsFirstInSignup true, AddVehicle gives 1 + 2 = 3; with it false, it gives 2.
     */
    private fun stateToPage(state: FlowState) =
            (if (configuration.userDetailsFirstInSignup) 1 else 0) + when(state) {
                FlowState.AddCoupon -> 1
                FlowState.AddVehicle -> 2
                FlowState.SelectProductForVehicle -> 3
            }

    override fun onFragmentAttached(fragment: Fragment) {
        super.onFragmentAttached(fragment)


        // Listeners are set on attach, so fragments restored by the fragment manager also report
        // back here.
        when (fragment) {
            is CouponFragment -> fragment.listener = this
            is ManageVehicleFragment -> fragment.listener = this
            is PurchaseProductFragment -> fragment.listener = this
        }

        // Unregistering first stops the same observer from being registered twice when a fragment
        // with the same child manager attaches again.
        fragment.childFragmentManager.run {
            unregisterFragmentLifecycleCallbacks(childFragmentObserver)
            registerFragmentLifecycleCallbacks(childFragmentObserver, false)
        }

        // A top-level step fragment shows the indicator, and the child observer hides it again.
        signupService.pageIndicatorViewModel?.run {
            visible = true
        }

        rootFragment = fragment
    }

    private val productViewModel: ProductSelectorViewModel get() = uiFlowViewModels.productViewModel!!

    /**
     * Any child fragment hides the indicator. On detach it reappears only when the child back
     * stack is empty, so with two nested entries, popping one leaves a count of 1 and it stays
     * hidden.
     */
    private val childFragmentObserver = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            signupService.pageIndicatorViewModel?.run {
                visible = false
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            signupService.pageIndicatorViewModel?.run {
                visible = fm.backStackEntryCount == 0
            }
        }
    }

    /**
     * Maps the detached fragment to the step being returned to; for example, backing out of
     * PurchaseProductFragment restores AddVehicle.
     */
    override fun onDetachFragment(fragment: Fragment) {
        super.onDetachFragment(fragment)
        when(fragment) {
            is CouponFragment -> FlowState.AddCoupon
            is ManageVehicleFragment -> FlowState.AddCoupon
            is PurchaseProductFragment -> FlowState.AddVehicle
            else -> null
        }?.let {
            currentState.onNext(it)
            signupService.pageIndicatorViewModel?.run {
                visible = true
            }
        }
    }

    private enum class FlowState {

        AddCoupon,

        AddVehicle,

        SelectProductForVehicle
    }

    /**
     * Starts at AddCoupon, so the first subscriber gets a page even before any step runs.
     */
    private var currentState = BehaviorSubject.create(FlowState.AddCoupon)

    /**
     * No back stack entry is added, so back from this step leaves the activity's fragment flow.
     */
    private fun stateAddCoupon() {
        log("stateAddCoupon")
        currentState.onNext(FlowState.AddCoupon)

        val transaction = supportFragmentManager.beginTransaction()
        // No enter animation for the first step; the back transitions still apply when it is
        // popped.
        transaction.setTransitions(Transitions().none(), stateBackTransitions)
        transaction.replace(R.id.fragment, CouponFragment.newInstance(couponFeature.giftCard, true), "CouponFragment")
        transaction.commit()
    }

    private val stateForwardTransitions = Transitions().enter(Transition.EnterFromRight).exit(Transition.ExitToLeft)

    private val stateBackTransitions = Transitions().enter(Transition.EnterFromLeft).exit(Transition.ExitToRight)

    override fun onCouponValidated(couponProperties: CouponProperties) {
        // Product and site selections are reset before the new coupon is stored and passed to the
        // selector.
        productViewModel.selectedProduct.value = null
        productViewModel.selectedSite.value = null
        couponFeature.couponProperties = couponProperties
        productViewModel.coupon.value = couponProperties.toCouponData()
        continueSignupAfterCoupon(true)
    }

    /**
     * Skipping clears the coupon in both the feature and the selector.
     */
    override fun onCouponSkipped() {
        couponFeature.clear()
        productViewModel.coupon.value = null
        continueSignupAfterCoupon(false)
    }
    private fun continueSignupAfterCoupon(couponPresent: Boolean) {
        // With no coupon and all three flags false, the vehicle and product steps are skipped and
        // payment starts directly.
        if (couponPresent || configuration.subscriptionRequired || configuration.requireVehicleInfo || configuration.alwaysShowVehicleInSignup)
            stateAddVehicle()
        else
            startPaymentActivity()
    }

    private fun stateAddVehicle() {
        log("stateAddVehicle")
        currentState.onNext(FlowState.AddVehicle)

        // A null gift card becomes an empty string, which vehicleRequired treats as no coupon.
        viewModel.coupon = signupService.couponFeature.giftCard ?: ""
        viewModel.showCoupon = !configuration.allowGiftCardOnSignup

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransitions(stateForwardTransitions, stateBackTransitions)
        transaction.replace(R.id.fragment,
                ManageVehicleFragment.newInstance(
                        allowProductEdit = false,
                        createVehicleOnOk = false,
                        doneButtonTextRes = R.string.signup_add_vehicle_done_button,
                        canSkip = !vehicleRequired),
                "ManageVehicleFragment")
        // Back returns to the coupon step, and onDetachFragment then pushes AddCoupon.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onVehicleRemoved(vehicle: Vehicle) {
        // NA
    }

    /**
     * For example, with a coupon "X" and no required subscription, the vehicle step cannot be
     * skipped.
     */
    private val vehicleRequired get() =
    configuration.subscriptionRequired ||
            viewModel.coupon.isNotEmpty()

    /**
     * Product selection follows the same rule as the vehicle step.
     */
    private val purchaseRequired get() = vehicleRequired

    /**
     * Finishing the vehicle form moves on to product selection.
     */
    override fun onVehicleEdited(vehicle: Vehicle) = stateSelectProductForVehicle()

    override fun onVehicleSelectProductClicked() {
        // NA
    }

    /**
     * Skipping the vehicle also skips product selection and goes straight to payment.
     */
    override fun onVehicleSkipped() = stateAddPaymentMethod()

    private fun stateSelectProductForVehicle() {
        log("stateSelectProduct")
        currentState.onNext(FlowState.SelectProductForVehicle)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransitions(stateForwardTransitions, stateBackTransitions)
        // The product is only selected, not purchased, and skipping is offered only when
        // purchaseRequired is false.
        transaction.replace(R.id.fragment, PurchaseProductFragment.newInstance(
                purchaseProduct = false,
                configuration = PurchaseProductFragment.UiConfiguration(
                        false,
                        false,
                        false,
                        false,
                        UiFlowFragmentConfiguration(
                                nextButtonText = R.string.signup_purchase_product_done,
                                allowSkip = !purchaseRequired)),
                ), "PurchaseProductFragment")
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onProductSelectedOrPurchased(purchase: PurchaseProductFragment.ProductPurchase) = stateAddPaymentMethod()

    override fun onProductSubscriptionCancelled() {
        // NA
    }

    override fun onProductSelectionSkipped() = stateAddPaymentMethod()

    private fun stateAddPaymentMethod() {
        log("stateAddPaymentMethod")
        startPaymentActivity()
    }

    /**
     * The payment screen depends on the configured provider: Swedbank or credit card.
     */
    private fun startPaymentActivity() {
        if (configuration.paymentProvider == PaymentProvider.Swedbank) {
            startActivity(SwedbankSignupAddPaymentInstrumentActivity::class)
        } else {
            startActivity(SignupAddCreditCardActivity::class)
        }
    }
}
