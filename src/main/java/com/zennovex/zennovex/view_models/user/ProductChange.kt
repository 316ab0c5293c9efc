/*
 * Pairs a change kind with the new and old product, either nullable.
 */
package com.zennovex.zennovex.view_models.user

import com.zennovex.zennovex.models.Product

data class ProductChange(val change: ProductChangeType, val newProduct: Product?, val oldProduct: Product?)
