package com.zennovex.zennovex.view_models.product

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.Product
import java.math.BigDecimal

data class ProductData(
        val productWithCoupon: Product?,
        val productWithoutCoupon: Product
) {
    /**
     * Is the price affected by the redeemed coupon.
     */
    fun couponAffectsPrice(): Boolean {
        // Only the coupon price is trimmed, so the same price with surrounding spaces on the
        // coupon product still counts as different.
        return productWithCoupon != null && productWithCoupon.price.trim() != productWithoutCoupon.price
    }

    /**
     * Product price without coupon applied
     */
    fun normalPriceForShowing(config: Configuration): BigDecimal {
        return productWithoutCoupon.monthlyPriceForShowing(config)
    }

    /**
     * Product price without coupon applied
     */
    fun normalSinglePriceShowing(config: Configuration): BigDecimal {
        return productWithoutCoupon.priceForShowing(config)
    }

    /**
     * Returns the product including coupon if it affects the price - otherwise normal product.
     */
    fun primaryProduct(): Product {
        // The non-null assertion holds because couponAffectsPrice is true only when
        // productWithCoupon is non-null.
        return if(couponAffectsPrice()) productWithCoupon!! else productWithoutCoupon
    }
}
