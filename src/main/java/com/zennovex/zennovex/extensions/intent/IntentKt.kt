/*
 * Stores objects in Intent extras as JSON strings via Json.stringify, and restores them with
 * Json.parse into the requested class. A list becomes a string array extra holding one JSON string
 * per element. Reader and writer must agree on the extra name and class.
 */
package com.zennovex.zennovex.extensions.intent

import android.content.Intent
import com.zennovex.zennovex.utils.Json
import kotlin.reflect.KClass

fun Intent.putObjectExtra(name: String, obj: Any) {
    this.putExtra(name, Json.stringify(obj))
}

fun <T : Any> Intent.putObjectListExtra(name: String, list: List<T>) {
    val arrayList = ArrayList<String>()
    list.forEach { arrayList.add(Json.stringify(it)) }
    this.putStringArrayListExtra(name, arrayList)
}

fun <T : Any> Intent.getObjectExtra(name: String, objectClass: KClass<T>): T {
    return Json.parse(this.getStringExtra(name), objectClass.java)
}

fun <T : Any> Intent.getObjectExtraOrNull(name: String, objectClass: KClass<T>): T? {
    // A missing extra yields null here, and parse is not called.
    return this.getStringExtra(name)?.let { Json.parse(it, objectClass.java) }
}

fun <T : Any> Intent.getObjectListExtra(name: String, objectClass: KClass<T>): ArrayList<T> {
    val list = ArrayList<T>()
    // A missing list extra gives an empty list, not null.
    this.getStringArrayListExtra(name)?.forEach {
        list.add(Json.parse(it, objectClass.java))
    }
    return list
}
