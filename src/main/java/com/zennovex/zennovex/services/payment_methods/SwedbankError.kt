/*
 * An exception that carries a Swedbank error type, an optional message and a cause.
 */
package com.zennovex.zennovex.services.payment_methods

class SwedbankError(val type: SwedbankErrorType, message: String? = null, error: Throwable? = null) : Exception(message, error) {}
