/*
 * Lists the four kinds of customer that Customer.type can hold.
 */
package com.zennovex.zennovex.models

enum class CustomerType {
    PrivatePerson,
    Company,
    Professional,
    PointOfSales
}
