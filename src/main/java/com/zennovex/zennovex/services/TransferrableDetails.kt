/*
 * Holds whether a transfer is allowed, plus an optional time tied to that.
 */
package com.zennovex.zennovex.services

import java.util.Date

data class TransferrableDetails (
        val canTransfer: Boolean,
        val canTransferAt: Date?
)
