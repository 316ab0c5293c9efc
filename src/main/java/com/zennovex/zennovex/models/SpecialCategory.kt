/*
 * Two special category constants: Unknown and PayAsYouGo.
 */
package com.zennovex.zennovex.models

enum class SpecialCategory {
    Unknown, PayAsYouGo
}
