/*
 * Holds a user account and profile, with role defaulting to Customer and names and phone number to
 * empty strings; fullName joins the two names with one space, so two empty names give " ".
 */
package com.zennovex.zennovex.models

data class User(
    val id: Int? = null,
    val customerId: Int? = null,
    var username: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phoneNumber: String = "",
    val role: Role = Role.Customer,
    var customer: Customer? = null,
    var operatorGroupId: Int? = null,
    val locale: String? = null,
    val loginCode: String? = null,
    val loginCodeToken: String? = null,
    val authenticatingPayments: List<Payment>? = null,
    val userAppInstances: List<UserApp>? = null,
    var smsMarketingEnabled: Boolean? = null,
    var emailMarketingEnabled: Boolean? = null
) {

    // computed properties:

    val fullName: String get() = firstName + " " + lastName

    /**
     * True only when the list exists and holds at least one payment; null or empty gives false.
     */
    val requiresPaymentConfirmation: Boolean
        get() = !(authenticatingPayments == null || authenticatingPayments.isEmpty())

}
