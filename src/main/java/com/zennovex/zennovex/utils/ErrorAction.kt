/*
 * Describes how an error is shown, as a toast or a dialog, with string resource ids for the
 * message and title and optional buttons; the cancel button defaults to a no-op.
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.R

data class ErrorAction(val type: ErrorActionType,
                       val message: Int,
                       val title: Int? = null,
                       val okButton: ErrorActionButton? = null,
                       val cancelButton: ErrorActionButton? = ErrorActionButton(R.string.common_cancel, { }),
                       val assignedErrorMessage: String? = null
)
