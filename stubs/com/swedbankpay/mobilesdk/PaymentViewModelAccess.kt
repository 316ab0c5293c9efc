// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// The activity-scoped PaymentViewModel, as a function and as an extension property.
@file:JvmName("PaymentViewModelAccess")
package com.swedbankpay.mobilesdk

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

fun getPaymentViewModel(activity: FragmentActivity): PaymentViewModel =
    ViewModelProvider(activity).get(PaymentViewModel::class.java)

val FragmentActivity.paymentViewModel: PaymentViewModel
    @JvmName("paymentViewModelOf") get() = getPaymentViewModel(this)
