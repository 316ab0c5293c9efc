/*
 * Builds product queries and purchase requests for ProductApi. Each query gets the configured
 * operator group id, and each purchase gets configuration values and the provider's purchase
 * details. paygProducts reuses products with a fixed filter and category, while plans calls the
 * API directly.
 */
package com.zennovex.zennovex.services

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.apis.ProductApi
import com.zennovex.zennovex.apis.PurchaseProductRequestBody
import com.zennovex.zennovex.extensions.number.idOrNull
import com.zennovex.zennovex.models.Product
import com.zennovex.zennovex.models.ProductConfiguration
import com.zennovex.zennovex.models.ProductType
import com.zennovex.zennovex.models.SpecialCategory

import javax.inject.Inject

import rx.Observable

class ProductServiceImpl @Inject constructor(
    private val api: ProductApi,
    private val config: Configuration,
    private val paymentMethodService: PaymentMethodService
) : ProductService {
    override fun products(
        siteId: Int,
        operatorId: Int?,
        upgradeSubscriptionId: Int?,
        filter: List<ProductType>?,
        specialCategory: List<SpecialCategory>?,
        couponCode: String?
    ): Observable<List<Product>> {
        // Only siteId and operatorId go through idOrNull; upgradeSubscriptionId, filter,
        // specialCategory and couponCode are passed unchanged.
        return api.products(
            operatorGroupId = config.operatorGroupId,
            siteId = siteId.idOrNull(),
            operatorId = operatorId.idOrNull(),
            upgradeSubscriptionId = upgradeSubscriptionId,
            filter = filter,
            specialCategory = specialCategory,
            couponCode = couponCode
        )
    }

    override fun paygProducts(
        siteId: Int,
        operatorId: Int?,
        couponCode: String?
    ): Observable<List<Product>> {
        // upgradeSubscriptionId is left at its null default, so no upgrade id is sent for PAYG
        // queries.
        return products(
            siteId = siteId,
            operatorId = operatorId,
            filter = listOf(ProductType.OperationProduct),
            specialCategory = listOf(SpecialCategory.PayAsYouGo),
            couponCode = couponCode
        )
    }

    override fun plans(
        siteId: Int,
        operatorId: Int?,
        upgradeSubscriptionId: Int?,
        couponCode: String?
    ): Observable<List<Product>> {
        // Unlike products, this also passes upgradeSubscriptionId through idOrNull, and it always
        // sends a null special category along with the Plan filter.
        return api.products(
            operatorGroupId = config.operatorGroupId,
            siteId = siteId.idOrNull(),
            operatorId = operatorId.idOrNull(),
            upgradeSubscriptionId = upgradeSubscriptionId.idOrNull(),
            filter = listOf(ProductType.Plan),
            specialCategory = null,
            couponCode = couponCode
        )
    }

    /**
     * paymentProviderDetailsForPurchase is read at call time. That read can trigger the lazy
     * provider creation, and with it the IllegalArgumentException for an unsupported provider; a
     * null value goes into the body as null.
     */
    override fun purchase(
        productId: Int,
        vehicleId: Int,
        coupon: String?,
        primarySiteId: Int?,
        doNotAutoRenewSubscription: Boolean
    ) = api.purchase(
        productId = productId,
        body = PurchaseProductRequestBody(
            configuration = ProductConfiguration(
                startOnVehicleRecognition = config.startOnVehicleRecognition,
                vehicleId = vehicleId,
                coupon = coupon,
                primarySiteId = primarySiteId,
                doNotAutoRenewSubscription = doNotAutoRenewSubscription
            ),
            paymentProviderDetails = paymentMethodService.paymentProviderDetailsForPurchase
        )
    )

    override fun product(
        productId: Int,
        pricePointId: Int?
    ): Observable<Product> {
        // pricePointId may be null, and it is forwarded unchanged.
        return api.product(
            productId = productId,
            pricePointId = pricePointId
        )
    }
}
