/*
 * Relays the user's instrument choice as a stream. onSelect emits the chosen type and onSkip emits
 * null on one shared PublishSubject, and the selection fragment splits that stream by nullness.
 */
package com.zennovex.zennovex.fragments.payment.swedbank

import com.zennovex.zennovex.models.SwedbankPaymentInstrumentType

import javax.inject.Inject

import rx.Observable
import rx.subjects.PublishSubject

class SwedbankSelectPaymentInstrumentViewModel @Inject constructor() {
    private val selectedInstrumentSubject = PublishSubject.create<SwedbankPaymentInstrumentType?>()
    /**
     * Exposed read-only, so subscribers cannot push values themselves.
     */
    val selectedInstrument: Observable<SwedbankPaymentInstrumentType?> = selectedInstrumentSubject.asObservable()

    fun onSelect(type: SwedbankPaymentInstrumentType) {
        selectedInstrumentSubject.onNext(type)
    }

    // Emits null to signal that no instrument was chosen
    fun onSkip() {
        selectedInstrumentSubject.onNext(null)
    }
}
