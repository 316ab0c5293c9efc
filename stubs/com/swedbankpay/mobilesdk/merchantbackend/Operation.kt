// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// One entry of a payment order's "operations" array (read from JSON by Gson); holds its rel and href.
package com.swedbankpay.mobilesdk.merchantbackend

class Operation(val rel: String?, val href: String?)
