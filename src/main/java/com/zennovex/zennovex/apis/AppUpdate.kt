/*
 * Update-check payload; the default lets it be built without arguments.
 */
package com.zennovex.zennovex.apis

data class AppUpdate(
        val minimumAppVersion: String = ""
)
