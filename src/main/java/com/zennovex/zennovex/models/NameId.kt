/*
 * Pairs optional name and id strings and exposes each as an integer when it parses.
 */
package com.zennovex.zennovex.models

data class NameId (
    val name: String? = null,
    val id: String? = null
) {

    val intName: Int?
        get() = safeStringToInt(name)


    val intId: Int?
        get() = safeStringToInt(id)

    /**
     * Yields null for a null string or any parse failure, e.g. "12a" or an out-of-range number.
     */
    private fun safeStringToInt(str: String?): Int? {
        return try {
            str?.toInt()
        } catch (_: Throwable) {
            null
        }
    }
}
