/*
 * Retrofit endpoints for listing payments, verifying payment methods within an operator group, and
 * attempting or capturing a customer's payment. Every path starts with a slash, so Retrofit
 * resolves it against the host root and ignores any path on the base URL. Results come back as
 * RxJava 1 Observables.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.Page
import com.zennovex.zennovex.models.Payment
import com.zennovex.zennovex.models.PaymentAttempt
import com.zennovex.zennovex.models.PaymentMethodVerification
import com.zennovex.zennovex.models.PaymentMethodVerificationRequest
import com.zennovex.zennovex.models.PaymentMethodVerificationStatus
import com.zennovex.zennovex.models.PaymentState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface PaymentApi {

    /**
     * Paged listing; a null states list leaves the filter out, and otherwise each state becomes
     * its own repeated states query parameter. JvmSuppressWildcards keeps the List parameter free
     * of a wildcard type, which Retrofit would reject.
     */
    @GET("/payments")
    fun listPayments(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("states") states: @JvmSuppressWildcards List<PaymentState>?
    ): Observable<Page<Payment>>

    @POST("/operator-groups/{operatorGroupId}/payment-method-verifications")
    fun createPaymentMethodVerification(
        @Path("operatorGroupId") operatorGroupId: Int,
        @Body body: PaymentMethodVerificationRequest
    ): Observable<PaymentMethodVerification>

    /**
     * Posts a status body for an existing verification, addressed by the id returned from
     * createPaymentMethodVerification, and gets back the updated verification.
     */
    @POST("/operator-groups/{operatorGroupId}/payment-method-verifications/{paymentMethodVerificationId}/check-status")
    fun checkPaymentMethodVerificationStatus(
        @Path("operatorGroupId") operatorGroupId: Int,
        @Path("paymentMethodVerificationId") paymentMethodVerificationId: Int,
        @Body body: PaymentMethodVerificationStatus
    ): Observable<PaymentMethodVerification>

    @POST("/customers/{customerId}/payments/{paymentId}/attempt")
    fun attempt(
        @Path("customerId") customerId: Int,
        @Path("paymentId") paymentId: Int,
        @Body body: PaymentAttempt
    ): Observable<Payment>

    /**
     * Unlike attempt, capture sends no request body; both return the resulting Payment.
     */
    @POST("/customers/{customerId}/payments/{paymentId}/capture")
    fun capture(@Path("customerId") customerId: Int, @Path("paymentId") paymentId: Int): Observable<Payment>

}
