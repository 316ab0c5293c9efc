package com.zennovex.zennovex

/**
 * Takes the app name from resource configuration, which falls back to "zennovex" when the
 * name is empty.
 */
interface SwedbankConfiguration {
    val swedbankAppName: String
}
