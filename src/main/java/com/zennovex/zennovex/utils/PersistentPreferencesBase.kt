/*
 * Gives subclasses typed read and write access to one private SharedPreferences file named by
 * prefName. Ints and objects are kept as strings: ints in decimal form and objects as JSON through
 * Json, so getInt and getObject read the string back and convert it. Booleans and string sets use
 * native entries. Every setter commits with apply, which writes asynchronously.
 */
package com.zennovex.zennovex.utils

import android.content.Context
import android.content.SharedPreferences

import com.zennovex.zennovex.extensions.any.logException

abstract class PersistentPreferencesBase(context: Context, prefName: String) {
    protected val pref: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * Reads the decimal string written by setInt; a stored value that is not a number makes toInt
     * throw.
     */
    protected fun getInt(name: String): Int? {
        return pref.getString(name, null)?.toInt()
    }

    protected fun setInt(name: String, value: Int?) {
        setString(name, value?.toString())
    }

    protected fun getString(name: String): String? {
        return pref.getString(name, null)
    }

    /**
     * A null value removes the key, so clearing any string-backed field (ints and objects
     * included) deletes the entry.
     */
    protected fun setString(name: String, value: String?) {
        val editor = pref.edit()
        editor.putString(name, value)
        editor.apply()
    }

    protected fun getBoolean(name: String, defaultValue: Boolean): Boolean {
        return pref.getBoolean(name, defaultValue)
    }

    protected fun setBoolean(name: String, value: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(name, value)
        editor.apply()
    }

    /**
     * A missing key yields an empty set rather than null.
     */
    protected fun getStringSet(name: String): Set<String>? {
        return pref.getStringSet(name, emptySet())
    }

    protected fun setStringSet(name: String, set: Set<String>) {
        val editor = pref.edit()
        editor.putStringSet(name, set)
        editor.apply()
    }

    /**
     * Inline and reified so T::class.java is available to Json.parse; a JSON parse failure is
     * logged and reported as null, just like a missing entry.
     */
    protected inline fun <reified T : Any> getObject(name: String): T? {
        val str = getString(name)

        return try {
            if (str != null) Json.parse(str, T::class.java) else null
        } catch (e: Exception) {
            this@PersistentPreferencesBase.logException(e)
            null
        }
    }

    /**
     * Passing null removes the entry through setString.
     */
    protected fun <T : Any> setObject(name: String, obj: T?) {
        setString(name, if (obj != null) Json.stringify(obj) else null)
    }
}
