/*
 * Lists the Swedbank instrument kinds, each mapped to its own display string.
 */
package com.zennovex.zennovex.models

enum class SwedbankPaymentInstrumentType {
    CreditCard,
    CarPay
}
