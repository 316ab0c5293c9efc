/*
 * Unknown is Product.productType's fallback for null or unmatched type strings.
 */
package com.zennovex.zennovex.models

enum class ProductType {
    Unknown,
    OperationProduct,
    ItemProduct,
    Plan,
    GiftCard,
    BookingProduct,
}
