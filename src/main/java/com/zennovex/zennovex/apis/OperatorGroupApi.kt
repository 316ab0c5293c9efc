/*
 * Retrofit endpoints for an operator group's public data, returned as RxJava 1 Observables; the
 * paths have no leading slash, so they resolve under the base URL's path.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.CouponProperties
import com.zennovex.zennovex.models.OperatorGroupProperties
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface OperatorGroupApi {

    @GET("operator-groups/{id}/public-properties")
    fun publicProperties(@Path("id") id: Int): Observable<OperatorGroupProperties>

    /**
     * Requests the v2 representation through the Accept header; a null operatorId or siteId is
     * left out of the query, while couponCode is always sent.
     */
    @Headers("Accept: application/vnd.zennovex.core.v2+json")
    @GET("operator-groups/{id}/coupon-with-products")
    fun publicCouponProperties(@Path("id") id: Int,
                    @Query("couponCode") couponCode: String,
                    @Query("operatorId") operatorId: Int?,
                    @Query("siteId") siteId: Int?): Observable<List<CouponProperties>>

}
