/*
 * Shows the bookable products for one site and vehicle as a selectable list, each row giving name,
 * description and a two-decimal price with its currency symbol. fetchContent loads the products
 * through bookingService behind a delayed loading dialog, ties the subscription to the fragment
 * lifecycle and passes the result to setItems. A click stores the item id in selectedId, marks the
 * item on the adapter and redraws every row, and findFirstFilter picks out the item with that id.
 */
package com.zennovex.zennovex.fragments.booking

import android.view.View
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.string.currencySymbol
import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.utils.defaultErrorHandler
import java.text.NumberFormat
import javax.inject.Inject

class SelectBookingProductFragment : SelectFromListBaseFragment<BookableProduct>() {

    /**
     * Both ids go unchanged into listBookingProducts, so set them before fetchContent runs.
     */
    var siteId: Int = -1
    var vehicleId: Int = -1

    @Inject
    protected lateinit var bookingService: BookingService
    @Inject
    protected lateinit var config: Configuration

    override val adapter: GenericRecyclerAdapter<BookableProduct, Unit> = adapter {
        // One default-locale formatter serves every row and always prints two decimals, so 12.5
        // becomes "12.50".
        val priceFormat = NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }

        simpleItemType {
            layout = R.layout.list_item_detail_button_no_scale
            idGetter { id }
            onCreate {
                view(R.id.right_overlay).visibility = View.VISIBLE
            }
            onBind {
                val image = imageView(R.id.selected_checkmark)
                val product = item.product
                val currSymbol = product.currency.currencySymbol()

                // Only the row whose id equals selectedId shows the checkmark; a null selectedId
                // hides it on all rows.
                image.visibility = if (selectedId == null || selectedId != item.id) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                textView(R.id.title).text = product.name
                textView(R.id.detail).text = product.description
                textView(R.id.right_overlay_text).text = getString(
                    R.string.activity_booking_select_product_price_format, priceFormat.format(product.priceForShowing(config)), currSymbol
                )
            }
            onClick {
                selectedId = item.id
                itemView.isSelected = true
                adapter.setSelectedItem(item)
                // Rebinding every row makes the previously checked row hide its checkmark.
                adapter.notifyDataSetChanged()
                itemClicked()
            }
        }
    }

    override val emptyTextResId = R.string.activity_booking_select_product_empty_text

    override fun fetchContent() {
        bookingService.listBookingProducts(siteId, vehicleId)
            .delayedLoadingDialog(baseActivity)
            .lifeCycleCreateDestroy(this)
            .subscribe({
                setItems(it)
            }, {
                defaultErrorHandler(baseActivity, it)
            })
    }

    override fun findFirstFilter(value: BookableProduct): Boolean {
        // With no selection nothing matches, even an item whose id could be null.
        return selectedId != null && value.id == selectedId
    }

}
