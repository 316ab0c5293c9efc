/*
 * Shows the user's bookings as a selectable list, built on SelectFromListBaseFragment's selection
 * handling. fetchContent loads bookings from bookingService, wrapped with delayedLoadingDialog and
 * lifeCycleCreateDestroy, and passes them to setItems. Each row shows the product, the vehicle
 * plate and the start date and time. Tapping a row stores selectedId, marks the row selected in
 * the adapter and calls itemClicked. onResume clears the selection, and findFirstFilter matches
 * the booking whose id equals selectedId.
 */
package com.zennovex.zennovex.fragments.booking

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.adapters.generic_recycler_adapter.GenericRecyclerAdapter
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.extensions.rxjava.delayedLoadingDialog
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.services.BookingService
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.utils.defaultErrorHandler
import java.util.TimeZone
import javax.inject.Inject

class SelectUserBookingFragment: SelectFromListBaseFragment<Booking>() {

    @Inject
    protected lateinit var bookingService: BookingService
    @Inject
    protected lateinit var config: Configuration

    override val adapter: GenericRecyclerAdapter<Booking, Unit> = adapter {
        // The converter and zone are created once with the adapter and shared by every row that is
        // bound.
        val converter  = DateTimeConverter()
        val zone = TimeZone.getDefault()
        simpleItemType {
            layout = R.layout.list_item_booking
            idGetter { id }
            onBind {
                val product = this.item.bookingProduct.product
                textView(R.id.service).text = product.name
                textView(R.id.vehicle).text = getString(
                    R.string.activity_booking_list_vehicle_format,
                    this.item.vehicle.licensePlate
                )
                // The start value is parsed once, and the same Date feeds the weekday, day, month
                // and time fields.
                val date = converter.fromZeroDateTimeStringToDate(this.item.start)
                textView(R.id.weekday).text = converter.fromDateToPrettyShortDayOfWeek(date)
                textView(R.id.day_number).text = converter.fromDateToDayOfMonth(date)
                textView(R.id.month).text = converter.fromDateToMonth(date)
                textView(R.id.start_time).text = getString(
                    R.string.activity_booking_list_start_time_format,
                    converter.fromDateToTime(date, zone)
                )
            }
            onClick {
                selectedId = item.id
                itemView.isSelected = true
                adapter.setSelectedItem(item)
                // Every row is refreshed, not only the tapped one, so rows can redraw against the
                // new selection.
                adapter.notifyDataSetChanged()
                itemClicked()
            }
        }
    }

    override val emptyTextResId = R.string.activity_booking_list_empty_text

    override fun onResume() {
        // The selection is cleared before super.onResume runs, so the base fragment resumes with
        // nothing selected.
        selectedId = null
        adapter.setSelectedIndex(-1)

        super.onResume()
    }

    override fun fetchContent() {
        bookingService.listBookings()
            .delayedLoadingDialog(baseActivity)
            .lifeCycleCreateDestroy(this)
            .subscribe(
                {bookings -> setItems(bookings) },
                {e: Throwable -> defaultErrorHandler(baseActivity, e) }
            )
    }

    override fun findFirstFilter(value: Booking): Boolean {
        val id = value.id
        // The null check means that when nothing is selected, no booking matches.
        return selectedId != null && id == selectedId
    }
}
