/*
 * Reads localized strings from Gson objects keyed by language code. Also pulls nested objects from
 * org.json objects and converts them to classes with Gson. The org.json helpers log failures and
 * return null rather than throwing.
 */
package com.zennovex.zennovex.extensions.jsonObject

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.zennovex.zennovex.extensions.any.log
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import kotlin.reflect.KClass

fun JsonObject.translation(property: String): String? {
    // Uses the device language in lower case, such as "de".
    return this.translation(property, Locale.getDefault().language.lowercase())
}

// Falls back to the upper-case language key, then to English
fun JsonObject.translation(property: String, lang: String): String? {
    if (this.isJsonObject) {
        // For lang "de" the keys tried are "de", "DE", "en" and "EN". The first key present wins,
        // even if it lacks the property; the result is then null with no further fallback.
        val langObject = this[lang] ?: this[lang.uppercase()] ?: this["en"] ?: this["EN"]
        // Gives null unless the entry is an object and the property is a primitive; a number is
        // returned as its string.
        return (langObject as? JsonObject)?.let { item ->
            (item[property] as? JsonPrimitive)?.let { it.asString }
        }
    }
    return null
}

fun JSONObject.pick(element: String): JSONObject? {
    return try {
        // A missing element or non-object value throws JSONException, which is caught.
        this.getJSONObject(element)
    } catch (e: JSONException) {
        log("Error when getting element: " + element)
        log(e.localizedMessage ?: "")
        null
    }
}

fun <T : Any> JSONObject.toClass(classOf: KClass<T>): T? {
    val jsonString = this.toString()
    try {
        val gson = Gson()
        // Gson syntax or parse errors are logged and fall through to null; other exceptions
        // propagate.
        return gson.fromJson(jsonString, classOf.java) as T
    } catch (e: JsonSyntaxException) {
        log("Error when parsing json $jsonString")
        log(e.localizedMessage ?: "")
    } catch (e: JsonParseException) {
        log("Error when parsing json $jsonString")
        log(e.localizedMessage ?: "")
    }
    return null
}
