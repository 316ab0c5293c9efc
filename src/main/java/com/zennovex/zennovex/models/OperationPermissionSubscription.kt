/*
 * Holds the current period's start and end dates, either of which may be null.
 */
package com.zennovex.zennovex.models

import java.util.Date

data class OperationPermissionSubscription(
    val currentPeriodStart: Date?,
    val currentPeriodEnd: Date?
)
