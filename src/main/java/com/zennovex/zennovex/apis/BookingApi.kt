/*
 * Retrofit endpoints for the booking flow, each returning an RxJava 1 Observable. The calls chain
 * through shared ids. products, for a site and vehicle, yields the product ids. timeslots lists
 * the slots for one site and product pair. addBooking posts a BookingToAdd to that same pair and
 * gets back the created Booking. list fetches bookings from a given time.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.BookableProduct
import com.zennovex.zennovex.models.Booking
import com.zennovex.zennovex.models.BookingTimeslot
import com.zennovex.zennovex.models.BookingToAdd
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface BookingApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @GET("/bookings")
    fun list(@Query("from") currentTime: String): Observable<List<Booking>>

    @GET("/bookings/sites/{siteId}/products")
    fun products(@Path("siteId") siteId: Int, @Query("vehicleId") vehicleId: Int): Observable<List<BookableProduct>>

    @GET("/bookings/sites/{siteId}/products/{productId}/timeslots")
    fun timeslots(@Path("siteId") siteId: Int, @Path("productId") productId: Int): Observable<List<BookingTimeslot>>

    @POST("/bookings/sites/{siteId}/products/{productId}/booking")
    fun addBooking(
            @Path("siteId") siteId: Int,
            @Path("productId") productId: Int,
            @Body newBooking: BookingToAdd): Observable<Booking>
}
