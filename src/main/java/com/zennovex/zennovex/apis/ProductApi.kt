/*
 * Retrofit endpoints for browsing an operator group's products, fetching one product at an
 * optional price point, and purchasing it, all relative to the base URL's path.
 */
package com.zennovex.zennovex.apis

import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.ProductType
import com.zennovex.zennovex.models.SpecialCategory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface ProductApi {

    /**
     * Only operatorGroupId is required; null ids, a null couponCode or null filter lists are left
     * out of the query, and each list element becomes a repeated parameter. Kotlin callers may
     * omit the last two arguments, which sends includeAll=true.
     */
    @GET("products")
    fun products(@Query("operatorGroupId") operatorGroupId: Int,
                 @Query("siteId") siteId: Int?,
                 @Query("operatorId") operatorId: Int?,
                 @Query("upgradeSubscriptionId") upgradeSubscriptionId: Int?,
                 @Query("typeToFilter") filter: @JvmSuppressWildcards List<ProductType>?,
                 @Query("specialCategory") specialCategory: @JvmSuppressWildcards List<SpecialCategory>?,
                 @Query("couponCode") couponCode: String? = null,
                 @Query("includeAll") includeAll: Boolean = true):
            Observable<List<Product>>

    /**
     * A null pricePointId omits that query parameter.
     */
    @GET("products/{id}")
    fun product(@Path("id") productId: Int, @Query("pricePointId") pricePointId: Int?): Observable<Product>

    /**
     * Sends the configuration and optional provider details as the body and returns an
     * OperationPermission.
     */
    @POST("products/{id}/purchase")
    fun purchase(@Path("id") productId: Int, @Body body: PurchaseProductRequestBody): Observable<OperationPermission>

}
