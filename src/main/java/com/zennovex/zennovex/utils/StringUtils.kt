/*
 * Validates an email with Android's Patterns.EMAIL_ADDRESS; null is never valid.
 */
package com.zennovex.zennovex.utils

import android.util.Patterns

object StringUtils {
    fun isValidEmail(email: CharSequence?): Boolean = email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
