/*
 * Collects everything needed to launch an activity: target class, extras, intent flags,
 * transitions, stack clearing and an optional request code. Calls chain, and intent() turns the
 * extras and flags into an Intent. The target class is first resolved through UIComponentService.
 * Transitions, clearStack and requestCode are not applied by intent(); they stay readable on the
 * object.
 */
package com.zennovex.zennovex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zennovex.zennovex.extensions.bundle.putObject as putJsonObject
import com.zennovex.zennovex.extensions.bundle.putObjectList
import com.zennovex.zennovex.services.UIComponentService

import kotlin.reflect.KClass

/**
 * activityClass is not used directly as the target; intent() passes it through
 * uiService.resolveActivity.
 */
class StartActivityOptions(val activityClass: KClass<out Activity>) {
    var transitions: Transitions = Transitions()
    var clearStack: Boolean = false
    var requestCode: Int? = null

    private var extras: Bundle = Bundle()
    private var flags: Int = 0

    fun enterTransition(transition: Transition): StartActivityOptions {
        transitions.enter(transition)
        return this
    }

    fun exitTransition(transition: Transition): StartActivityOptions {
        transitions.exit(transition)
        return this
    }

    fun defaultTransitions(): StartActivityOptions {
        transitions.default()
        return this
    }

    fun noTransitions(): StartActivityOptions {
        transitions.none()
        return this
    }

    /**
     * This putExtra and its overloads skip null values, so the key is simply absent rather than
     * stored as null.
     */
    fun putExtra(key: String, value: String?): StartActivityOptions {
        if (value != null) {
            extras.putString(key, value)
        }
        return this
    }

    fun putExtra(key: String, value: Int?): StartActivityOptions {
        if (value != null) {
            extras.putInt(key, value)
        }
        return this
    }

    fun putExtra(key: String, value: Boolean?): StartActivityOptions {
        if (value != null) {
            extras.putBoolean(key, value)
        }
        return this
    }

    /**
     * Stored as a JSON string through the Bundle extension, so the receiver must read it back with
     * the matching extension.
     */
    fun putObjectExtra(key: String, value: Any?): StartActivityOptions {
        if (value != null) {
            extras.putJsonObject(key, value)
        }
        return this
    }

    fun <T> putObjectListExtra(key: String, value: List<out T>?): StartActivityOptions {
        if (value != null) {
            extras.putObjectList(key, value)
        }
        return this
    }

    fun clearTop(): StartActivityOptions {
        // Flags are ORed together, so clearTop and forwardResult can be combined in any order.
        this.flags = this.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return this
    }

    fun forwardResult(): StartActivityOptions {
        this.flags = this.flags or Intent.FLAG_ACTIVITY_FORWARD_RESULT
        return this
    }

    /**
     * Replaces the intent's flags with the accumulated set, which is 0 if no flag method was
     * called.
     */
    fun intent(context: Context, uiService: UIComponentService): Intent {
        return Intent(context, uiService.resolveActivity(activityClass.java)).apply {
            putExtras(this@StartActivityOptions.extras)
            flags = this@StartActivityOptions.flags
        }
    }

    fun clearStack(): StartActivityOptions {
        this.clearStack = true
        return this
    }

    /**
     * Only records the code; intent() does not use it.
     */
    fun forResult(requestCode: Int): StartActivityOptions {
        this.requestCode = requestCode
        return this
    }
}
