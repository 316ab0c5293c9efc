/*
 * Supplies a style configuration as a nested map. Top-level keys name the styled element, and
 * inner keys are camelCase CSS properties with CSS string values. The nested selected and focus
 * maps hold overrides for those states. The fontFace list declares two weights of one font family,
 * and every font shorthand below names that family first, before common system fallbacks.
 */
package com.zennovex.zennovex.fragments.payment.swedbank

/**
 * Holds no instance state; everything lives in the companion, so callers use
 * SwedbankPaymentFragmentStyle.getStyle() without constructing an object.
 */
class SwedbankPaymentFragmentStyle {
    companion object {
        /**
         * Builds a fresh map on every call. Values are a String, a List of maps or a nested Map,
         * so readers must cast by key. For example, getStyle()["button"] is a Map whose
         * "backgroundColor" entry is "#709D99".
         */
        fun getStyle(): Map<String, Any> {
            // Every top-level key is distinct, so mapOf keeps all entries; a repeated key would
            // keep only its last value.
            return mapOf(
                "fontFace" to listOf(
                    mapOf(
                        "fontFamily" to "VolvoNovum",
                        "src" to "url(https://ecom.externalintegration.payex.com/externalresourcehost/content/fonts/Volvo_VolvoNovumRegular.woff) format('woff')",
                        "fontWeight" to "600",
                        "fontStyle" to "normal"
                    ),
                    mapOf(
                        "fontFamily" to "VolvoNovum",
                        "src" to "url(https://ecom.externalintegration.payex.com/externalresourcehost/content/fonts/Volvo_VolvoNovumMedium.woff) format('woff')",
                        "fontWeight" to "700",
                        "fontStyle" to "bold"
                    )
                ),
                "menuCard" to mapOf(
                    "boxShadow" to "0 2px 0 #CCCCCC",
                    "border" to "1px solid #B5B5B5",
                    "color" to "black",
                    "font" to "bold 20px VolvoNovum, Arial, Verdana, Helvetica, sans-serif",
                    "selected" to mapOf(
                        "highlightColor" to "#1F1F1F"
                    )
                ),
                "body" to mapOf(
                    "font" to "16px VolvoNovum, Arial, Verdana, Helvetica, sans-serif"
                ),
                "instrumentCard" to mapOf(
                    "font" to "16px VolvoNovum, Arial, Verdana, Helvetica, sans-serif",
                    "color" to "#767676",
                    "border" to "1px solid #ccc",
                    "selected" to mapOf(
                        "border" to "3px solid #1F1F1F"
                    )
                ),
                "label" to mapOf(
                    "font" to "16px VolvoNovum, Arial, Verdana, Helvetica, sans-serif",
                    "color" to "#767676"
                ),
                "input" to mapOf(
                    "border" to "1px solid #ccc",
                    "font" to "16px/1em VolvoNovum, Arial, Verdana, Helvetica, sans-serif",
                    "color" to "#767676",
                    "focus" to mapOf(
                        "border" to "1px solid #1F1F1F"
                    )
                ),
                "button" to mapOf(
                    "backgroundColor" to "#709D99",
                    "font" to "bold 18px/1em VolvoNovum, Arial, Verdana, Helvetica, sans-serif"
                ),
                "secondaryButton" to mapOf(
                    "backgroundColor" to "#grey",
                    "font" to "bold 18px/1em VolvoNovum, Arial, Verdana, Helvetica, sans-serif"
                ),
                "infoBox" to mapOf(
                    "backgroundColor" to "#F5F5F5",
                    "font" to "16px VolvoNovum, Arial, Verdana, Helvetica, sans-serif",
                    "color" to "#767676"
                ),
                "link" to mapOf(
                    "color" to "#1F1F1F"
                )
            )
        }
    }
}
