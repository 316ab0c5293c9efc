/*
 * Implements booking by passing each call straight to the booking API and returning its Observable
 * unchanged. Only listing bookings adds a step: it turns the current time into a date string with
 * DateTimeConverter and sends that as the from value.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.apis.BookingApi
import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.models.BookingTimeslot
import com.zennovex.zennovex.models.BookingToAdd
import com.zennovex.zennovex.utils.DateTimeConverter
import com.zennovex.zennovex.view_models.booking.BookingViewModel
import java.util.Calendar
import javax.inject.Inject
import rx.Observable

class BookingServiceImpl @Inject constructor(private val api: BookingApi) : BookingService {

    /**
     * Field-injected after construction, so reading it before injection runs throws.
     */
    @Inject protected lateinit var userService: UserService

    /**
     * One view model per service instance, shared by every caller that holds this service.
     */
    override val bookingViewModel = BookingViewModel()

    override fun listBookingProducts(siteId: Int, vehicleId: Int): Observable<List<BookableProduct>> {
        return api.products(siteId, vehicleId)
    }

    override fun listBookingSlots(siteId: Int, bookingProductId: Int): Observable<List<BookingTimeslot>> {
        return api.timeslots(siteId, bookingProductId)
    }

    override fun addBooking(siteId: Int, bookingProductId: Int, booking: BookingToAdd): Observable<Booking> {
        return api.addBooking(siteId, bookingProductId, booking)
    }

    override fun listBookings(): Observable<List<Booking>> {
        // Calendar.getInstance uses the device's default time zone and locale.
        val today = Calendar.getInstance().time
        val from = DateTimeConverter().fromDateToZeroDateTimeString(today)
        return api.list(from)
    }

}
