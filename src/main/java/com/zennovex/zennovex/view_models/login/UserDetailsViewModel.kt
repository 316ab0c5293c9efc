/*
 * Keeps the sign-up user details form as subjects seeded with defaults, and derives one validity
 * flag from their latest values. On each resume, onResume pushes visibility flags from the
 * configuration and the signup service's customer type. It then merges the field streams into a
 * subscription bound to the resume/pause lifecycle, so validate reruns on every field emission.
 * clearUserValues resets each input through the same subjects, so while resumed the reset also
 * recomputes isValid.
 */
package com.zennovex.zennovex.view_models.login

import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.utils.ObsField
import com.zennovex.zennovex.utils.StringUtils
import com.zennovex.zennovex.view_models.ViewModel

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject

class UserDetailsViewModel : ViewModel() {
    @Inject protected lateinit var config: Configuration
    @Inject protected lateinit var signupService: SignupService

    /**
     * Text fields start as "", so validate can read their values without null handling.
     */
    @Persistent val firstName: BehaviorSubject<String> = BehaviorSubject.create("")
    @Persistent val lastName: BehaviorSubject<String> = BehaviorSubject.create("")
    @Persistent val phoneNumber: BehaviorSubject<String> = BehaviorSubject.create("")
    @Persistent val postalCode: BehaviorSubject<String> = BehaviorSubject.create("")
    @Persistent val email: BehaviorSubject<String> = BehaviorSubject.create("")
    @Persistent val companyName: BehaviorSubject<String> = BehaviorSubject.create("")
    @Persistent val businessId: BehaviorSubject<String> = BehaviorSubject.create("")
    /**
     * Written only by validate; the fields above feed it.
     */
    @Persistent val isValid: ObsField<Boolean> = ObsField(false)
    @Persistent val marketingEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    @Persistent val agreePersonalDataProcessing: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    @Persistent val agreePersonalDataTransfer: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    /**
     * Unlike showBusinessStuff, the show flags here are not persistent and are recomputed from
     * configuration on every resume.
     */
    val showPostalCode: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    @Persistent val showBusinessStuff: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    val showMarketingAgreement: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    val showPersonalDataAgreement: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    val showPersonalDataTransferAgreement: BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    override fun onResume() {
        super.onResume()

        showPostalCode.onNext(config.requireZipCodeOnSignup)
        // Any customer type other than PrivatePerson shows the company and business id fields,
        // which validate then requires.
        showBusinessStuff.onNext(signupService.signupTypeModel.customerType != CustomerType.PrivatePerson)
        showMarketingAgreement.onNext(config.allowMarketingOnSignup)
        showPersonalDataAgreement.onNext(config.requirePersonalDataAgreement)
        showPersonalDataTransferAgreement.onNext(config.requirePersonalDataTransferAgreement)
        marketingEnabled.replay(1)

        // Subscribing to BehaviorSubjects replays each current value, so validate runs right away
        // on resume. Because showBusinessStuff is set just before this, the first run sees the
        // current customer type.
        Observable.merge(
                arrayOf(firstName, lastName, phoneNumber, email, companyName, businessId, marketingEnabled, agreePersonalDataProcessing, agreePersonalDataTransfer, postalCode)
        )
                .lifeCycleResumePause(this)
                .subscribe {
                    validate()
                }
    }

    /**
     * Each emission re-triggers validate while the merged subscription is active.
     */
    fun clearUserValues() {
        firstName.onNext("")
        lastName.onNext("")
        phoneNumber.onNext("")
        postalCode.onNext("")
        email.onNext("")
        companyName.onNext("")
        businessId.onNext("")
        marketingEnabled.onNext(false)
        agreePersonalDataProcessing.onNext(false)
        agreePersonalDataTransfer.onNext(false)
    }

    private fun validate() {
        // A whitespace-only name such as " " counts as blank and fails.
        var formLooksValid = !firstName.value.isBlank() && !lastName.value.isBlank() && !phoneNumber.value.isBlank() && StringUtils.isValidEmail(email.value)

        // With this flag on, all three checkboxes must be true, marketingEnabled included.
        if (config.requirePersonalDataAgreement) {
            formLooksValid = formLooksValid && marketingEnabled.value
            formLooksValid = formLooksValid && agreePersonalDataTransfer.value && agreePersonalDataProcessing.value
        }

        if (config.requireZipCodeOnSignup) {
            // "00123" passes because it parses as an Int, while "AB12" fails.
            formLooksValid = formLooksValid && postalCode.value.isNotEmpty() && postalCode.value.toIntOrNull() != null
        }

        // Reads the flag set in onResume, so company fields are only enforced for non-private
        // customers.
        if (this.showBusinessStuff.value) {
            formLooksValid = formLooksValid && !companyName.value.isBlank() && !businessId.value.isBlank()
        }

        isValid.value = formLooksValid
    }
}
