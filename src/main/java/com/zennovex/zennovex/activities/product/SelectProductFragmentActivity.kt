/*
 * Hosts the product picker as a single fragment and returns the picked product to the caller.
 * Optional intent extras (site, customer type, original product, coupon, current subscription) are
 * copied into a ProductSelectorViewModel in createView before the layout is set, and the fragment
 * reaches them through the uiFlowViewModels provider. createFragments places SelectProductFragment
 * in the layout's fragment container, onFragmentAttached registers the activity as its listener,
 * and onProductSelected finishes with RESULT_OK carrying the chosen product.
 */
package com.zennovex.zennovex.activities.product

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.extensions.setTransitions
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.product.SelectProductFragment
import com.zennovex.zennovex.fragments.product.SelectProductInput
import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.toCouponData
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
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

class SelectProductFragmentActivity : BaseFragmentActivity(), UiFlowFragment.UiFlowViewModelProvider, SelectProductFragment.SelectProductListener {
    companion object {
        /**
         * The input and output product extras share the key string "selectedProduct", so a
         * returned result can be passed straight back in as the starting selection of a later
         * call.
         */
        const val EXTRA_IN_SELECTED_PRODUCT = "selectedProduct"
        const val EXTRA_IN_CUSTOMER_TYPE = "customerType"
        const val EXTRA_IN_CURRENT_SUBSCRIPTION = "currentSubscription"
        const val EXTRA_IN_SITE = "site"
        const val EXTRA_IN_COUPON_PROPERTIES = "couponProperties"
        const val EXTRA_OUT_SELECTED_PRODUCT = "selectedProduct"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requiresSession is cleared so this screen can be opened without a signed-in user.
        requiresSession = false
    }

    private val vehicleViewModel: VehicleViewModel = VehicleViewModel()

    /**
     * Must stay below vehicleViewModel: property initializers run in declaration order, so moving
     * this line above would read the field before it is assigned.
     */
    override val viewModel: VehicleViewModel = vehicleViewModel

    /**
     * Every member is a getter evaluated on each access, so creditCardViewModel and
     * productViewModel, declared further down, and the injected lateinit couponFeature are read
     * only when the fragment asks for them; reading couponFeature before injection would throw. No
     * page indicator model is supplied.
     */
    override val uiFlowViewModels: UiFlowViewModels = object: UiFlowViewModels {
        override val vehicleModel: VehicleViewModel
            get() = vehicleViewModel
        override val creditCardModel: CreditCardViewModel
            get() = creditCardViewModel
        override val couponFeature: CouponFeature
            get() = this@SelectProductFragmentActivity.couponFeature
        override val productViewModel: ProductSelectorViewModel?
            get() = this@SelectProductFragmentActivity.productViewModel
        override  val pageIndicatorViewModel: PageIndicatorViewModel?
            get() = null
    }

    @Inject protected lateinit var vehicleService: VehicleService
    @Inject protected lateinit var operationPermissionService: OperationPermissionService

    private val creditCardViewModel: CreditCardViewModel = addVm(CreditCardViewModel())

    @Inject protected lateinit var productService: ProductService
    @IntentExtra(EXTRA_IN_CURRENT_SUBSCRIPTION, required = false)
    @Persistent
    private var currentSubscription: OperationPermission? = null

    @Inject protected lateinit var couponFeature: CouponFeature

    @IntentExtra(EXTRA_IN_SITE, required = false)
    private var selectedSite: Site? = null

    @IntentExtra(EXTRA_IN_SELECTED_PRODUCT, required = false)
    @Persistent
    private var originalProduct: Product? = null

    @IntentExtra(EXTRA_IN_CUSTOMER_TYPE, required = false)
    protected var customerType: CustomerType? = null

    @IntentExtra(EXTRA_IN_COUPON_PROPERTIES, required = false)
    @Persistent
    protected var couponProperties: CouponProperties? = null

    private val productViewModel = addVm(ProductSelectorViewModel())

    private val contentView = R.layout.activity_basic_fragment

    /**
     * Forward moves slide in from the right and out to the left, and the back pair mirrors them;
     * both pairs are handed to the fragment transaction in setupSelectProductFragment.
     */
    private val stateForwardTransitions = Transitions().enter(Transition.EnterFromRight).exit(
        Transition.ExitToLeft)
    private val stateBackTransitions = Transitions().enter(Transition.EnterFromLeft).exit(Transition.ExitToRight)

    override fun createFragments(){
        setupSelectProductFragment()
    }
    override fun createView() {
        // Fills the view model before setContentView so the fragment finds the extras already in
        // place; site, product and coupon are written even when their extras are absent, leaving
        // those values null.
        uiFlowViewModels.productViewModel?.apply {
            // Falls back to the signed-in customer's type when no customer type extra was passed;
            // the view model keeps its default if there is no user or customer, as the activity does
            // not require a session.
            (this@SelectProductFragmentActivity.customerType ?: userService.user?.customer?.type)?.let { this.customerType.value = it }
            this.selectedSite.value = this@SelectProductFragmentActivity.selectedSite
            this.selectedProduct.value = originalProduct
            this.coupon.value = this@SelectProductFragmentActivity.couponProperties?.toCouponData()
        }
        setContentView(contentView)
    }

    override fun onFragmentAttached(fragment: Fragment) {
        // Only SelectProductFragment gets the listener; the safe cast leaves any other attached
        // fragment untouched.
        super.onFragmentAttached(fragment)
        (fragment as? SelectProductFragment)?.listener = this
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
            .title(R.string.activity_select_product_title)
            .elevation(0)
    }

    private fun setupSelectProductFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransitions(stateForwardTransitions, stateBackTransitions)
        // The current subscription, which may be null, travels in the fragment's input, and
        // replace removes whatever fragment already sat in the container.
        transaction.replace(R.id.fragment, SelectProductFragment.newInstance(SelectProductInput(currentSubscription)), "SelectProduct")
        transaction.commit()
    }

    override fun onProductSelected(product: Product) {
        // Closes with RESULT_OK and puts the product under EXTRA_OUT_SELECTED_PRODUCT.
        finish(Activity.RESULT_OK) {
            putObjectExtra(EXTRA_OUT_SELECTED_PRODUCT, product)
        }
    }
}
