/*
 * Retrofit endpoints for reading and changing one customer record. Fetching, updating, adding a
 * payment method and redeeming a coupon each answer with the whole Customer. The chat channel and
 * loyalty-wash status are separate lookups. Calls carrying the v2 Accept header ask the server for
 * that versioned media type, and the others use the client's default.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.ChatChannelInfo
import com.zennovex.zennovex.models.Customer
import com.zennovex.zennovex.models.CustomerCoupon
import com.zennovex.zennovex.models.LoyaltyWash
import com.zennovex.zennovex.models.PaymentMethod
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface CustomerApi {

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @PUT("customers/{id}")
    fun update(@Path("id") id: Int, @Body customer: Customer): Observable<Customer>

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @POST("customers/{id}/payment-methods")
    fun createPaymentMethod(@Path("id") id: Int, @Body paymentMethod: PaymentMethod): Observable<Customer>

    @GET("/customers/{customerId}/messaging/channel")
    fun getChatChannel(@Path("customerId") customerId: Int): Observable<ChatChannelInfo>

    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @POST("customers/{id}/redeem-coupon")
    fun redeemCouponForCustomer(@Path("id") id: Int, @Body coupon: CustomerCoupon): Observable<Customer>

    @GET("customer/{id}/loyalty-wash")
    fun getLoyaltyWashStatus(@Path("id") id: Int): Observable<LoyaltyWash>

    /**
     * Kotlin fills the default in at the call site, so callers that omit it still send
     * eager=customerships. Java callers must pass it explicitly.
     */
    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @GET("customers/{id}")
    fun get(@Path("id") id: Int, @Query("eager") customerShips: String = "customerships"): Observable<Customer>
}
