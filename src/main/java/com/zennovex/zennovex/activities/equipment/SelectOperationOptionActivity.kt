/*
 * Lists the operation options for one piece of equipment, lets the user pick one, and returns the
 * pick to the caller. On each resume, fetchOperationOptions loads the options for equipmentId and
 * the vehicle's id. It groups them with createOptionsList, hands them to the adapter, then
 * restores the highlight and scroll position for selectedOptionId. Tapping an option may first
 * show a confirmation dialog; after that it finishes with RESULT_OK and the option as an extra. An
 * empty list can instead offer a plan purchase, whose successful result is reported with a
 * message.
 */
package com.zennovex.zennovex.activities.equipment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.activities.product.PurchaseProductFragmentActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.databinding.ActivitySelectOperationOptionBinding
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.asObservable
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.intent.getObjectExtra
import com.zennovex.zennovex.extensions.number.formatPrice
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.string.currencySymbol
import com.zennovex.zennovex.models.OperationOption
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.Site
import com.zennovex.zennovex.models.Vehicle
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.OperationService
import com.zennovex.zennovex.services.VehicleService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.utils.delay
import com.zennovex.zennovex.view_models.discount.LoyaltyWashHelper
import com.zennovex.zennovex.view_models.discount.ScreenContext
import rx.Observable
import javax.inject.Inject

class SelectOperationOptionActivity : BaseActivity() {
    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the
         * PurchaseProductFragmentActivity launched from the empty state.
         */
        private const val REQUEST_CODE_PURCHASE_PLAN = 1

        /**
         * Key under which the chosen OperationOption is put into the result intent.
         */
        const val EXTRA_OUT_SELECTED_OPTION = "selectedOption"

        const val EXTRA_IN_VEHICLE = "vehicle"
        const val EXTRA_IN_SELECTED_OPTION_ID = "selectedOptionId"
        const val EXTRA_IN_EQUIPMENT_ID = "equipmentId"
        const val EXTRA_IN_CLUB_BANNER_SITE = "clubBannerSite"
    }

    private val list by bindView<RecyclerView>(R.id.list)
    private val emptyText: View by bindView(R.id.empty_text)
    private val buyWashPackageButton: View by bindView(R.id.buy_wash_package_button)

    @IntentExtra(required = false, value = EXTRA_IN_VEHICLE)
    @Persistent
    @JvmField
    var vehicle: Vehicle? = null
    @IntentExtra(required = false, value = EXTRA_IN_SELECTED_OPTION_ID)
    @Persistent
    internal var selectedOptionId: Int? = null
    /**
     * Marked not required, yet fetchOperationOptions passes it through checkNotNull, so a missing
     * value throws IllegalStateException on the first resume.
     */
    @IntentExtra(required = false, value = EXTRA_IN_EQUIPMENT_ID)
    @Persistent
    private var equipmentId: Int? = null
    @IntentExtra(required = false, value = EXTRA_IN_CLUB_BANNER_SITE)
    @Persistent
    @JvmField
    var clubBannerSite: Site? = null

    @Inject
    protected lateinit var operationService: OperationService
    @Inject
    protected lateinit var vehicleService: VehicleService
    @Inject
    protected lateinit var config: Configuration

    private lateinit var layoutManager: LinearLayoutManager
    @Inject
    protected lateinit var loyaltyWashHelper: LoyaltyWashHelper

    /**
     * Holds the last list built from fetched options; each fetch replaces it as a whole.
     */
    @Persistent
    private var items: List<ListItem> = ArrayList()

    /**
     * The layout is set as content view on first access, which happens in createView when
     * loyaltyVm is assigned, before setupList reaches the list view.
     */
    private val binding: ActivitySelectOperationOptionBinding by lazy {
        DataBindingUtil.setContentView<ActivitySelectOperationOptionBinding>(
            this,
            R.layout.activity_select_operation_option
        )
    }

    override fun createView() {
        binding.loyaltyVm = loyaltyWashHelper.loyaltyWashViewModel
        setupList()
        setupLoyaltyWash()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
            .title(R.string.activity_select_operation_option_title)
            .elevation(0)
    }

    /**
     * Options are refetched on every resume, so the list also updates after returning from the
     * purchase screen.
     */
    override fun onResume() {
        super.onResume()
        fetchOperationOptions()
        loyaltyWashHelper.updateLoyaltyWash(this, ScreenContext.OperationOptionList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results from any request are ignored.
        if (resultCode != RESULT_OK) return

        if (requestCode == REQUEST_CODE_PURCHASE_PLAN) {
            // Missing extras fall back to empty strings in the message instead of failing.
            val selectedProduct = if (data != null) data.getObjectExtra("selectedProduct", Product::class) else null
            val purchasedVehicle = if (data != null) data.getObjectExtra("vehicle", Vehicle::class) else null

            showMessage(R.string.activity_add_vehicle_plan_purchased_format, selectedProduct?.name ?: "", purchasedVehicle?.license ?: "")
        }

    }

    private fun setupLoyaltyWash() {
    }

    /**
     * Two row kinds share the adapter, and each selector picks the kind by ListItemType.
     */
    internal val adapter = adapter<ListItem, Unit> {
        simpleItemType {
            layout = R.layout.list_item_operation_option_header
            // Header rows are keyed by their text; createOptionsList always sets header on header
            // items, so the non-null assertion holds for them.
            stringIdGetter { header!! }
            selector { type == ListItemType.Header }

            onBind {
                val view = textView(R.id.text)
                view.text = item.header
                // Only the first row drops its top padding; later headers get 24dp above them to
                // separate the two groups.
                if (index == 0) {
                    view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
                } else {
                    view.setPadding(view.paddingLeft, this@SelectOperationOptionActivity.dpToPixels(24), view.paddingRight, view.paddingBottom)
                }
            }
        }
        simpleItemType {
            layout = R.layout.list_item_detail_button
            idGetter { option!!.id }
            selector { type == ListItemType.OperationOption }
            onBind {
                val option = item.option!!
                val currencySymbol = getCurrencySymbol(option)

                textView(R.id.title).text = option.name
                textView(R.id.detail).text = option.description

                // A null price hides the overlay with INVISIBLE rather than GONE, so the overlay
                // keeps its space in the row layout.
                val priceForShowing = option.priceForShowing(config)

                if (priceForShowing != null) {
                    view(R.id.right_overlay).visibility = View.VISIBLE
                    textView(R.id.right_overlay_text).text = getString(R.string.activity_select_operation_option_price_format, priceForShowing.formatPrice(), currencySymbol)
                } else {
                    view(R.id.right_overlay).visibility = View.INVISIBLE
                }
            }
            onClick {
                val option = item.option!!
                // The id is stored before confirmation, so a declined dialog still leaves this
                // option highlighted after the next fetch.
                selectedOptionId = option.id

                itemView.isSelected = true
                adapter.setSelectedItem(item)
                adapter.notifyDataSetChanged()

                // A false answer is filtered out and nothing more happens; a true answer waits 200
                // ms before finishing with the option as the result.
                confirmSelection(option)
                    .filter { it }
                    .subscribe {
                    delay(200)
                        .subscribe {
                            finish(resultCode = Activity.RESULT_OK) {
                                putObjectExtra(EXTRA_OUT_SELECTED_OPTION, option)
                            }
                        }
                }
            }
        }
    }

    private fun setupList() {
        layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    protected fun confirmSelection(option: OperationOption): Observable<Boolean> {
        // Confirmation is asked only when the vehicle has a subscription and the option has no
        // permission; for example, a subscribed vehicle tapping an option without a permission
        // sees a dialog showing its price. Every other case emits true at once.
        if (vehicle?.subscription != null && option.permission == null) {
            val currencySymbol = getCurrencySymbol(option)

            return asObservable(
                DialogBuilder(this)
                    .content(
                        HtmlCompat.fromHtml(
                            getString(
                                R.string.activity_select_operation_option_confirm_dialog_content,
                                option.priceForShowing(config)?.let { it.formatPrice() },
                                currencySymbol
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                    .positiveText(R.string.activity_select_operation_option_confirm_dialog_ok)
                    .negativeText(R.string.common_cancel)
            )
                .map { it.isPositiveAction }
        } else {
            return Observable.just(true)
        }
    }

    /**
     * The symbol comes from the currency of the option's product.
     */
    protected fun getCurrencySymbol(option: OperationOption): String {
        val currencySymbol = option.product.currency.currencySymbol()
        return currencySymbol
    }

    private fun fetchOperationOptions() {


        // take(1) ends the stream after the first list, and lifeCycleResumePause(this) ties the
        // subscription to this activity.
        operationService.listOptions(checkNotNull(equipmentId), vehicle?.id)
            .take(1)
            .lifeCycleResumePause(this)
            .map { options -> createOptionsList(options) }
            .subscribe({ items ->
                this.items = items

                adapter.setItems(this.items)

                // This finds the row to highlight after a reload, so a selection survives the
                // activity being recreated or resumed.
                val selectedItemIndex = this.items.indexOfFirst { it.option?.id == selectedOptionId }

                if (selectedItemIndex != -1) {
                    adapter.setSelectedIndex(selectedItemIndex)

                    // The offset places the selected row near mid-screen. For example, with a 1920
                    // px window, 24dp equal to 72 px and a 168 px action bar, the offset is 960 −
                    // 72 − 168 = 720 px.
                    layoutManager.scrollToPositionWithOffset(selectedItemIndex, windowHeight() / 2 - dpToPixels(24f) - actionBarHeight())
                }

                updateEmptyState(this.items.isEmpty())
            }) { defaultErrorHandler(this, it) }
    }

    // Options with a permission are listed first; headers appear only when both groups are present.
    private fun createOptionsList(options: List<OperationOption>): List<ListItem> {
        val items = ArrayList<ListItem>()

        // For example, 2 options with a permission and 3 without give header, 2 options, header, 3
        // options, which is 7 rows. If only one group is present, that group's options are listed
        // with no header.
        val paidOptions = options.filter { it.permission != null }
        val normalOptions = options.filter { it.permission == null }

        if (paidOptions.isNotEmpty()) {
            if (normalOptions.isNotEmpty()) {
                items += ListItem(ListItemType.Header, header = getString(R.string.activity_select_operation_option_free_header))
            }
            items += paidOptions.map { ListItem(ListItemType.OperationOption, it) }
        }
        if (normalOptions.isNotEmpty()) {
            if (paidOptions.isNotEmpty()) {
                items += ListItem(ListItemType.Header, header = getString(R.string.activity_select_operation_option_normal_priced_header))
            }
            items += normalOptions.map { ListItem(ListItemType.OperationOption, it) }
        }

        return items
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The purchase offer appears only for an empty list when the banner site has at least one
        // plan id; a null site or null plan ids count as false.
        val shouldShow = isEmpty && clubBannerSite?.availablePlanIds?.isNotEmpty() == true
        emptyText.visibility = if (shouldShow) View.VISIBLE else View.GONE
        buyWashPackageButton.visibility = if (shouldShow) View.VISIBLE else View.GONE

        // The listener is set again on every fetch and launches the purchase screen for a result,
        // carrying the banner site and the vehicle.
        buyWashPackageButton.setOnClickListener {
            startActivity(PurchaseProductFragmentActivity::class) {
                forResult(REQUEST_CODE_PURCHASE_PLAN)

                putObjectExtra("selectedSite", clubBannerSite)
                putObjectExtra("vehicle", vehicle)
            }
        }
    }
}
