/*
 * Pairs a string resource id for a button label with its click action.
 */
package com.zennovex.zennovex.utils

data class ErrorActionButton(val title: Int, val action: () -> Unit)
