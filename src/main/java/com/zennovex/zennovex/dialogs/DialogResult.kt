package com.zennovex.zennovex.dialogs

import com.afollestad.materialdialogs.DialogAction

/**
 * How a dialog was closed: the button pressed, or a null action when it was dismissed otherwise.
 */
class DialogResult(val action: DialogAction?) {
    /**
     * A null action is neither positive nor negative, so a plain dismissal fails both checks.
     */
    val isPositiveAction get() = action == DialogAction.POSITIVE
    val isNegativeAction get() = action == DialogAction.NEGATIVE
}
