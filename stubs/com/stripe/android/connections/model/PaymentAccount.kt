// Stand-in for the Stripe connections SDK models (not served by any registry here).
// The sealed base of the two payment account kinds that PaymentAccountSerializer picks between.
package com.stripe.android.connections.model

sealed class PaymentAccount
