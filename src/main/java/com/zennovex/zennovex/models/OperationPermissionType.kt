/*
 * Lists four purchase kinds; Gson reads and writes each SerializedName text in JSON, while value
 * holds a separate lowercase or camel-case string.
 */
package com.zennovex.zennovex.models

import com.google.gson.annotations.SerializedName

enum class OperationPermissionType(val value: String) {
    @SerializedName("SinglePurchase") SINGLE_PURCHASE("single"),
    @SerializedName("Subscription") SUBSCRIPTION_PURCHASE("subscription"),
    @SerializedName("CouponPurchase") COUPON_PURCHASE("coupon"),
    @SerializedName("GiftCardPurchase") USING_GIFTCARD_PURCHASE("purchaseWithGiftCard")
}
