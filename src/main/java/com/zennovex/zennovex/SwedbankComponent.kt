/*
 * Declares eight injection entry points, one for each Swedbank-related view model, activity or
 * fragment class imported above. A caller passes an object to the overload for its exact type so
 * its dependencies can be supplied. Three of the groups pair a screen with a view model:
 * verification, signup instrument adding and instrument selection. The add-instrument and
 * payment-authorization activities each stand alone.
 */
package com.zennovex.zennovex

import com.zennovex.zennovex.activities.payment.swedbank.SwedbankAddPaymentInstrumentActivity
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankPaymentAuthorizationActivity
import com.zennovex.zennovex.activities.payment.swedbank.SwedbankSignupAddPaymentInstrumentActivity
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentFragment
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankSelectPaymentInstrumentViewModel
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationFragment
import com.zennovex.zennovex.fragments.payment.swedbank.SwedbankVerificationViewModel
import com.zennovex.zennovex.view_models.login.SwedbankSignupAddPaymentInstrumentViewModel

interface SwedbankComponent {
    fun inject(viewModel: SwedbankVerificationViewModel)
    fun inject(activity: SwedbankAddPaymentInstrumentActivity)
    fun inject(viewModel: SwedbankSignupAddPaymentInstrumentViewModel)
    fun inject(activity: SwedbankSignupAddPaymentInstrumentActivity)
    fun inject(viewModel: SwedbankSelectPaymentInstrumentViewModel)
    fun inject(fragment: SwedbankSelectPaymentInstrumentFragment)
    fun inject(fragment: SwedbankVerificationFragment)
    fun inject(activity: SwedbankPaymentAuthorizationActivity)
}
