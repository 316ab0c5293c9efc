// Stand-in for the Stripe connections SDK models (not served by any registry here).
// A bank account; @Serializable because PaymentAccountSerializer calls BankAccount.serializer().
package com.stripe.android.connections.model

import kotlinx.serialization.Serializable

@Serializable
class BankAccount : PaymentAccount()
