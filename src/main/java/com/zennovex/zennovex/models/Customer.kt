/*
 * Holds a customer's billing email, type, payment, vehicle and operator data. Only billingEmail is
 * required, and type defaults to PrivatePerson.
 */
package com.zennovex.zennovex.models

/**
 * The vehicles list defaults to an empty list while the other optional fields default to null.
 */
data class Customer(var billingEmail: String,
                    val type: CustomerType = CustomerType.PrivatePerson,

                    val operatorGroupId: Int? = null,

                    val id: Int? = null,
                    var companyName: String? = null,
                    var businessId: String? = null,
                    val paymentMethod: SignupPaymentMethod? = null,
                    var payment: PaymentCustomer? = null,
                    var vehicles: List<Vehicle>? = ArrayList(),
                    var marketingEnabled: Boolean? = null,
                    var primarySiteId: Int? = null,

                    var customerships: List<Customership>? = null)
