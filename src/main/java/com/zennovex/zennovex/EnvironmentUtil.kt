/*
 * Reports whether the code is running under tests; the lazy value here always evaluates to false.
 */
package com.zennovex.zennovex

object EnvironmentUtil {
    val isRunningTest: Boolean by lazy {
        false
    }
}
