/*
 * Lists the failure kinds that SwedbankError can carry.
 */
package com.zennovex.zennovex.services.payment_methods

enum class SwedbankErrorType { Canceled, VerificationError, AuthorizationError }
