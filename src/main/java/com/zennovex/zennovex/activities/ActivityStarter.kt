/*
 * Declares how callers launch an activity by its class, with an optional StartActivityOptions
 * block that defaults to doing nothing.
 */
package com.zennovex.zennovex.activities

import android.app.Activity
import com.zennovex.zennovex.utils.StartActivityOptions
import kotlin.reflect.KClass

interface ActivityStarter {
    fun startActivity(activityClass: KClass<out Activity>, func: (StartActivityOptions.() -> Unit) = {})
}
