/*
 * Specializes PaymentUtil for Product, built by injection from Configuration.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.models.Product

import javax.inject.Inject

class ProductPaymentUtil @Inject constructor(configuration: Configuration) : PaymentUtil<Product>(configuration)
