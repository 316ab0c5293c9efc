/*
 * Three receipt delivery choices; valueOf on any other name throws.
 */
package com.zennovex.zennovex.models

enum class ReceiptDeliveryMethod
{
    PlatformDefault,
    Email,
    Manual
}
