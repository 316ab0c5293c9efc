/*
 * Collects result extras for an activity that is finishing, alongside its result code, and builds
 * the Intent to return. Every put method skips null values, so the key stays absent, and returns
 * this so calls can be chained.
 */
package com.zennovex.zennovex.utils

import android.content.Intent
import android.os.Bundle

import com.zennovex.zennovex.extensions.bundle.putObject as putJsonObject
import com.zennovex.zennovex.extensions.bundle.putObjectList

class FinishActivityOptions(val resultCode : Int) {
    /**
     * Extras gather here until intent() copies them into a new Intent. A later put to the same key
     * overwrites the earlier value.
     */
    private var data = Bundle()

    fun putExtra(key: String, value: String?) : FinishActivityOptions {
        if (value != null)
            data.putString(key, value)
        return this
    }

    fun putExtra(key: String, value: Int?) : FinishActivityOptions {
        if (value != null)
            data.putInt(key, value)
        return this
    }

    fun putExtra(key: String, value: Boolean?) : FinishActivityOptions {
        if (value != null)
            data.putBoolean(key, value)
        return this
    }

    fun putObjectExtra(key: String, value: Any?) : FinishActivityOptions {
        if (value != null)
            data.putJsonObject(key, value)
        return this
    }

    fun <T> putObjectListExtra(key: String, value: List<T>?) : FinishActivityOptions {
        if (value != null)
            data.putObjectList(key, value)
        return this
    }

    fun intent() : Intent {
        val intent = Intent()
        intent.putExtras(data)
        return intent
    }
}
