/*
 * Shows a list of products the user can pick from and reports the confirmed choice to the shared
 * view model and to an optional listener. The products fall into three groups: plans,
 * pay-as-you-go and single purchases. In onResume, each group's list from the view model is pushed
 * into its own BehaviorSubject. availableOptions combines those lists into the groups worth
 * offering, and currentOptionSubject decides which group's list feeds the adapter. createView must
 * run first, because it inflates the binding, seeds the selection from the view model and queues a
 * one-time pick of the initial group. That pick only fires once onResume has filled all three
 * subjects.
 */
package com.zennovex.zennovex.fragments.product

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.databinding.FragmentSelectProductBinding
import com.zennovex.zennovex.extensions.bundle.putObject as putJsonObject
import com.zennovex.zennovex.extensions.number.formatPrice
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.rxjava.whileSubscribedSetTrue
import com.zennovex.zennovex.extensions.string.currencySymbol
import com.zennovex.zennovex.extensions.textView.setVisibleText
import com.zennovex.zennovex.fragments.UiFlowFragment
import com.zennovex.zennovex.fragments.product.SelectProductFragment.ProductOption.PayAsYouGoProducts
import com.zennovex.zennovex.fragments.product.SelectProductFragment.ProductOption.Plans
import com.zennovex.zennovex.fragments.product.SelectProductFragment.ProductOption.SinglePurchaseProducts
import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.ProductService
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.ObsField
import com.zennovex.zennovex.view_models.product.ProductData
import com.zennovex.zennovex.view_models.product.ProductSelectorViewModel
import com.zennovex.zennovex.views.SuperTextView
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

class SelectProductFragment : UiFlowFragment() {

    companion object {
        private const val EXTRA_IN_INPUT = "selectProductInput"

        const val TAG = "SelectProduct"

        fun newInstance(input: SelectProductInput) =
            SelectProductFragment().apply {
                arguments = Bundle().apply {
                    putJsonObject(EXTRA_IN_INPUT, input)
                }
            }
    }

    @Inject
    protected lateinit var config: Configuration

    /**
     * Marked required, and currentSubscription dereferences it with !!, so it must be filled
     * before onResume evaluates the upgrade disclaimer.
     */
    @IntentExtra(EXTRA_IN_INPUT, required = true)
    private var input: SelectProductInput? = null

    /**
     * Told about the confirmed product after the view model is updated; when null, only the view
     * model receives the choice.
     */
    var listener: SelectProductListener? = null

    @Inject
    protected lateinit var productService: ProductService

    /**
     * Both !! throw if the provider or its productViewModel is missing when this is first read.
     */
    override val viewModel: ProductSelectorViewModel
        get() = viewModelProvider!!.uiFlowViewModels.productViewModel!!

    /**
     * Holds the product tapped in the list, seeded from the view model in createView; it only
     * becomes final when the confirm button is pressed.
     */
    @Persistent
    val selectedProduct = ObsField<Product?>(null)
    /**
     * Confirm is enabled only for a product with a positive id, so both null and id 0 keep it
     * disabled.
     */
    private val isSelectionValidObs = selectedProduct.obs.map { it != null && it.id > 0 }

    private val selectedProductId: Int?
        get() {
            return selectedProduct.value?.id
        }

    private val currentSubscription: OperationPermission?
        get() {
            return input!!.currentSubscription
        }

    /**
     * Group currently shown. It is set once from availableOptions in createView and then toggled
     * by taps on optionLayout.
     */
    @Persistent
    private val currentOptionSubject = BehaviorSubject.create<ProductOption>()
    /**
     * distinctUntilChanged keeps a repeated option from re-running the fade transition and
     * reloading the same list.
     */
    private val currentOption = currentOptionSubject.distinctUntilChanged()

    /**
     * Each subject keeps the latest list for one group, so a late subscriber such as the switchMap
     * in onResume still gets the current list.
     */
    private val planProducts = BehaviorSubject.create<List<ProductData>>()
    private val paygProducts = BehaviorSubject.create<List<ProductData>>()
    private val singleProducts = BehaviorSubject.create<List<ProductData>>()

    private lateinit var binding: FragmentSelectProductBinding

    private val list: RecyclerView
        get() = binding.list

    private val subtitle: TextView
        get() = binding.subtitle

    private val upgradeDisclaimer: TextView
        get() = binding.confirmUpgradeDisclaimer

    private val confirmButton: View
        get() = binding.confirmButton

    private val optionLayout: ViewGroup
        get() = binding.optionSelectorLayout.optionSelectorLayout

    private val optionSwitch: SwitchCompat
        get() = binding.optionSelectorLayout.optionSwitch

    private val optionMonthly: SuperTextView
        get() = binding.optionSelectorLayout.optionMonthly

    private val optionPayg: SuperTextView
        get() = binding.optionSelectorLayout.optionPayg

    private val optionInfo: SuperTextView
        get() = binding.optionInfoText

    /**
     * Builds a new combined stream on each access; it emits only after all three subjects have a
     * value. For example, plans [], pay-as-you-go [] and singles [s] gives
     * [SinglePurchaseProducts], while plans [p] with singles [s] gives [Plans], dropping singles.
     */
    private val availableOptions: Observable<List<ProductOption>>
        get() = Observable.combineLatest(
            planProducts,
            paygProducts,
            singleProducts
        ) { plans, paygs, singles ->
            mutableListOf<ProductOption>().apply {
                if (plans.isNotEmpty()) {
                    add(Plans)
                }
                if (paygs.isNotEmpty()) {
                    add(PayAsYouGoProducts)
                }
                // Single purchases are only offered when nothing else is available
                if (singles.isNotEmpty() && isEmpty()) {
                    add(SinglePurchaseProducts)
                }
            }
        }

    /**
     * Row ids come from the coupon-free product, so selection matching ignores coupons.
     */
    private val adapter = adapter<ProductData, Unit> {
        simpleItemType {
            layout = R.layout.list_item_product
            idGetter {
                productWithoutCoupon.id
            }
            onCreate {
                // The price overlay is made visible once per created row view, since every row
                // shows a price.
                view(R.id.right_overlay).visibility = View.VISIBLE
            }
            onBind {
                val product = item.primaryProduct()
                val currency = product.currency.currencySymbol()

                imageView(R.id.selected_checkmark).visibility = if (selectedProductId == product.id)
                    View.VISIBLE
                else
                    View.INVISIBLE
                textView(R.id.title).text = product.name
                textView(R.id.detail).text = product.description

                // Pay-as-you-go is checked before plan, so a product flagged as both uses the
                // pay-as-you-go format; plans show their monthly price.
                val priceText = when {
                    product.isPayAsYouGo -> getString(
                        R.string.activity_select_product_payg_price_format,
                        product.priceForShowing(config).formatPrice(),
                        currency
                    )
                    product.isPlan -> getString(
                        R.string.activity_select_product_price_format,
                        product.monthlyPriceForShowing(config).formatPrice(),
                        currency
                    )
                    else -> getString(
                        R.string.activity_select_product_single_price_format,
                        product.priceForShowing(config).formatPrice(),
                        currency
                    )
                }
                textView(R.id.right_overlay_text).text = priceText

                val fullPriceView = textView(R.id.right_overlay_full_price_text)
                // The struck-through full price appears only when a coupon changes the price.
                // Plans take it from normalPriceForShowing and other products from
                // normalSinglePriceShowing.
                fullPriceView.visibility = if (item.couponAffectsPrice()) {
                    View.VISIBLE
                } else View.GONE

                if (item.couponAffectsPrice()) {
                    val fullPrice = if (product.isPlan) {
                        item.normalPriceForShowing(config)
                    } else item.normalSinglePriceShowing(config)
                    fullPriceView.paintFlags = fullPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    fullPriceView.text = getString(
                        R.string.activity_select_product_full_price_format,
                        fullPrice.formatPrice(),
                        currency
                    )
                }
            }
            // Tapping stores the coupon-free product and redraws every row, so the checkmark moves
            // from the old row to the new one.
            onClick {
                selectedProduct.value = item.productWithoutCoupon
                itemView.isSelected = true
                adapter.setSelectedItem(item)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // The binding must be assigned before any of the view getters above are used.
        binding = FragmentSelectProductBinding.inflate(inflater, container, false)
        // Copying the view model's selection restores a previous choice when the screen is opened
        // again.
        val product = viewModel.selectedProduct.value
        selectedProduct.value = product
        setupList()

        subtitle.visibility = View.VISIBLE
        confirmButton.setOnClickListener {
            // The button's enabled state follows isSelectionValidObs from onResume, which is what
            // keeps the !! from running against a null selection.
            finishWithSelection(selectedProduct.value!!)
        }
        // Flips between pay-as-you-go and plans; from single purchases, or before any value is
        // set, it goes to pay-as-you-go.
        optionLayout.setOnClickListener {
            currentOptionSubject.onNext(when (currentOptionSubject.value) {
                PayAsYouGoProducts -> Plans
                else -> PayAsYouGoProducts
            })
        }

        // The initial group is chosen once, in this order: the preselected product's group, then
        // the first available group, then Plans. For example, with no preselection and available
        // groups [PayAsYouGoProducts], the result is PayAsYouGoProducts.
        availableOptions.take(1)
            .lifeCycleCreateDestroy(this)
            .map {
                productOption(product) ?: it.firstOrNull() ?: Plans
            }
            .subscribe(currentOptionSubject::onNext)

        list.itemAnimator = null

        return binding.root
    }

    /**
     * Any non-null product that is neither a plan nor pay-as-you-go counts as a single purchase.
     */
    private fun productOption(product: Product?): ProductOption? {
        return when {
            product == null -> null
            product.isPlan -> Plans
            product.isPayAsYouGo -> PayAsYouGoProducts
            else -> SinglePurchaseProducts
        }
    }

    override fun onResume() {
        super.onResume()

        isSelectionValidObs.lifeCycleResumePause(this)
            .subscribe { confirmButton.isEnabled = it }

        // The loading flag stays true while this subscription is active, and errors go to the
        // default handler.
        viewModel.products
            .lifeCycleResumePause(this)
            .whileSubscribedSetTrue(loadingSubject)
            .subscribe({
                planProducts.onNext(it?.plans)
                paygProducts.onNext(it?.payAsYouGo)
                singleProducts.onNext(it?.singlePurchases)
            }, {
                defaultErrorHandler(baseActivity, it)
            })

        // The toggle only makes sense with exactly two choices, so it is shown only when plans and
        // pay-as-you-go are both offered.
        availableOptions
            .lifeCycleResumePause(this)
            .map { it.size == 2 && it.contains(Plans) && it.contains(PayAsYouGoProducts) }
            .subscribe { optionLayout.isVisible = it }

        // switchMap follows only the chosen group's subject, so later updates to that group
        // refresh the list, while changing the group drops the old one.
        currentOption
            .lifeCycleResumePause(this)
            .doOnNext { TransitionManager.beginDelayedTransition(binding.root, Fade()) }
            .switchMap {
                when (it) {
                    PayAsYouGoProducts -> paygProducts
                    SinglePurchaseProducts -> singleProducts
                    else -> planProducts
                }
            }
            .subscribe { updateProductList(it) }
        // When the group is pay-as-you-go, the switch is checked and only the pay-as-you-go label
        // is enabled; otherwise the monthly label is enabled.
        currentOption
            .lifeCycleResumePause(this)
            .map { it == PayAsYouGoProducts }
            .subscribe {
                optionMonthly.isEnabled = !it
                optionPayg.isEnabled = it
                optionSwitch.isChecked = it
            }
        currentOption
            .lifeCycleResumePause(this)
            .map {
                // 0 means there is no info text; the next step turns it into an empty string for
                // single purchases.
                when (it!!) {
                    Plans -> R.string.activity_select_product_option_monthly_info
                    PayAsYouGoProducts -> R.string.activity_select_product_option_payg_info
                    SinglePurchaseProducts -> 0
                }
            }
            .map {
                if (it != 0) getString(it) else ""
            }
            .subscribe { optionInfo.setVisibleText(it) }

        // Only evaluated when the config flag is on and a product is selected. It shows the
        // disclaimer when a plan costs more than the current subscription's product, for example
        // 15 against 10. Filtered-out emissions leave the visibility as it was.
        selectedProduct
            .obs
            .filter { config.showUpgradeDisclaimer }
            .filter { it != null }
            .map {
                val currentSubscription = currentSubscription
                when {
                    currentSubscription != null &&
                            it!!.isPlan &&
                            it.priceForShowing(config) > currentSubscription.product?.priceForShowing(config) -> true
                    else -> false
                }
            }
            .subscribe {
                upgradeDisclaimer.isVisible = it
            }
    }

    private fun setupList() {
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    private fun finishWithSelection(product: Product) {
        // The view model is written before the listener runs, so the listener sees the new
        // selection there.
        viewModel.selectedProduct.value = product
        listener?.onProductSelected(product)
    }

    private fun updateProductList(products: List<ProductData>) {
        // Matching uses the coupon-free id. If the selected product is not in this group's list,
        // indexOfFirst yields -1.
        val selectedIndex = products.indexOfFirst { it.productWithoutCoupon.id == selectedProductId }
        adapter.setItems(products)
        adapter.setSelectedIndex(selectedIndex)
    }

    enum class ProductOption {
        Plans,
        PayAsYouGoProducts,
        SinglePurchaseProducts
    }

    interface SelectProductListener {
        fun onProductSelected(product: Product)
    }
}
