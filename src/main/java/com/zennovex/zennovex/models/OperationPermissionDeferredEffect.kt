/*
 * Holds a deferred effect for an operation permission: effect and state as raw strings, plus
 * optional trigger time, details and permission id.
 */
package com.zennovex.zennovex.models

import java.util.Date

data class OperationPermissionDeferredEffect(
    override val id: Int,
    override val effect: String,
    override val state: String,
    override val triggerAt: Date? = null,
    override val details: OperationPermissionDeferredEffectDetails? = null,
    val operationPermissionId: Int? = null
) : TypedDeferredEffect<OperationPermissionDeferredEffectDetails>
