/*
 * Formats color ints as hex and maps non-positive ids to null.
 */
package com.zennovex.zennovex.extensions.number

fun Int.toHexColor(): String {
    // For example, 0xFF336699 becomes "#FF336699".
    return String.format("#%02X%02X%02X%02X", (this shr 24) and 0xFF, (this shr 16) and 0xFF, (this shr 8) and 0xFF, this and 0xFF)
}

fun Int?.idOrNull(): Int? {
    return if (this == null || this <= 0) null else this
}
