/*
 * Ties a product to a site id and duration; every property has a default.
 */
package com.zennovex.zennovex.models

data class BookableProduct(val id: Int = 0,
                           val siteId: Int = 0,
                           val duration: Int = 0,
                           val product: Product = Product())
