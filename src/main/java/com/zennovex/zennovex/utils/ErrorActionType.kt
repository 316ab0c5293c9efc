/*
 * Selects whether an error is presented as a toast or a dialog.
 */
package com.zennovex.zennovex.utils

enum class ErrorActionType {
    ShowToast, ShowDialog
}
