package com.zennovex.zennovex.services

import com.zennovex.zennovex.models.OperationPermission
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.ProductType
import com.zennovex.zennovex.models.SpecialCategory

import rx.Observable

/**
 * Product catalogue queries and purchases, scoped to the configured operator group.
 */
interface ProductService {
    /**
     * @param siteId The site id for which we want products
     * @param operatorId The operator id for which we want products
     * @param upgradeSubscriptionId If provided, only the plan types that can be
     *     upgraded to from this id
     * @param filter If null or empty, will retrieve all products available for the
     *     site. Otherwise, only retrieves product types that match the supplied
     *     filter.
     * @param specialCategory If null or empty, will retrieve all products available
     *     for the site. Otherwise, only retrieves product that match the supplied
     *     category.
     */
    fun products(
        siteId: Int,
        operatorId: Int? = null,
        upgradeSubscriptionId: Int? = null,
        filter: List<ProductType>? = null,
        specialCategory: List<SpecialCategory>? = null,
        couponCode: String? = null
    ): Observable<List<Product>>

    /**
     * pricePointId may be null, and it is passed to the API unchanged.
     */
    fun product(
        productId: Int,
        pricePointId: Int?
    ): Observable<Product>

    /**
     * PAYG products
     */
    fun paygProducts(
        siteId: Int,
        operatorId: Int? = null,
        couponCode: String? = null
    ): Observable<List<Product>>

    /**
     * Plans for a given [siteId], tailored further by [operatorId] and
     * [upgradeSubscriptionId]
     */
    fun plans(
        siteId: Int,
        operatorId: Int? = null,
        upgradeSubscriptionId: Int? = null,
        couponCode: String? = null
    ): Observable<List<Product>>

    /**
     * Returns the operation permission that the purchase grants.
     */
    fun purchase(
        productId: Int,
        vehicleId: Int,
        coupon: String?,
        primarySiteId: Int?,
        doNotAutoRenewSubscription: Boolean = false
    ): Observable<OperationPermission>
}
