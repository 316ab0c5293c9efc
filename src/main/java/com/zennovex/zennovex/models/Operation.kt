/*
 * Operation with an id and translations JSON, whose name is derived lazily.
 */
package com.zennovex.zennovex.models

import com.google.gson.JsonObject
import com.zennovex.zennovex.extensions.jsonObject.translation

data class Operation (
    val id: Int = 0,
    val translations: JsonObject? = null
) {
    /**
     * The transient delegate field is skipped by Gson, and name is the English translation, or
     * null without translations.
     */
    @delegate:Transient
    val name: String? by lazy {
        translations?.let { translations -> translations.translation("name", "en") }
    }
}
