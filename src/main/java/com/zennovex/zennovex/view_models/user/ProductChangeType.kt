/*
 * Names the kinds of change between an old and a new product.
 */
package com.zennovex.zennovex.view_models.user

enum class ProductChangeType {
    None,
    Purchase,
    Cancel,
    Downgrade,
    Change,
    Upgrade,
}
