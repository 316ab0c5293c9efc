/*
 * Defines booking operations, each returning an Observable: bookable products for a site and
 * vehicle, timeslots for a product at a site, adding a booking, and listing bookings. It also
 * holds a booking view model.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.models.BookingTimeslot
import com.zennovex.zennovex.models.BookingToAdd
import com.zennovex.zennovex.view_models.booking.BookingViewModel
import rx.Observable

interface BookingService {

    fun listBookingProducts(siteId: Int, vehicleId: Int): Observable<List<BookableProduct>>
    fun listBookingSlots(siteId: Int, bookingProductId: Int): Observable<List<BookingTimeslot>>
    fun addBooking(siteId: Int, bookingProductId: Int, booking: BookingToAdd): Observable<Booking>
    fun listBookings(): Observable<List<Booking>>

    val bookingViewModel: BookingViewModel

}
