// Stand-in for the Stripe connections SDK models (not served by any registry here).
// A linked account; @Serializable because PaymentAccountSerializer calls LinkedAccount.serializer().
package com.stripe.android.connections.model

import kotlinx.serialization.Serializable

@Serializable
class LinkedAccount : PaymentAccount()
