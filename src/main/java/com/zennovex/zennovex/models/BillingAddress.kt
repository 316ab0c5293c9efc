/*
 * Holds a billing address; every part defaults to null, and only postalCode can be reassigned.
 */
package com.zennovex.zennovex.models

data class BillingAddress(val city: String? = null,
                          val country: String? = null,
                          val line1: String? = null,
                          val line2: String? = null,
                          var postalCode: String? = null,
                          val state: String? = null)
