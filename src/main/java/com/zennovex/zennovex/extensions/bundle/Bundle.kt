/*
 * Stores objects in a Bundle as JSON strings and reads them back by parsing with the given class;
 * lists are stored as string array lists with one JSON string per item.
 */
package com.zennovex.zennovex.extensions.bundle

import android.os.Bundle

import com.zennovex.zennovex.utils.Json

import kotlin.jvm.java
import kotlin.reflect.KClass

fun Bundle.putObject(name: String, obj: Any) {
    putString(name, Json.stringify(obj))
}

fun Bundle.putNullableObject(name: String, obj: Any?) {
    // A null object writes nothing, so any earlier value under the name stays in place.
    if (obj != null) {
        putString(name, Json.stringify(obj))
    }
}

fun <T> Bundle.putObjectList(name: String, list: List<T>) {
    val strings = ArrayList<String>()
    for (item in list) {
        strings.add(Json.stringify(item))
    }
    putStringArrayList(name, strings)
}

fun <T : Any> Bundle.getObject(name: String, objectClass: KClass<T>): T {
    return Json.parse(getString(name), objectClass.java)
}

fun <T : Any> Bundle.getObjectList(name: String, objectClass: KClass<T>): ArrayList<T> {
    val stringArrayList = getStringArrayList(name)
    val list = ArrayList<T>()
    // A missing key yields an empty list, not null.
    if (stringArrayList != null) {
        for (item in stringArrayList) {
            list.add(Json.parse(item, objectClass.java))
        }
    }
    return list
}

fun Bundle.putInt(name: String, value: Int?) {
    if (value != null) {
        // The value is smart-cast to Int here, so this calls Bundle's own putInt member, because
        // members take precedence over extensions.
        putInt(name, value)
    }
}
