/*
 * Collects a user's signup details and consents, binding each text field and switch two ways to a
 * view model held by signupService. All view-model bindings and click subscriptions are made in
 * onResume and each is chained through the resume-pause lifecycle helpers, so they are rebuilt on
 * every resume. Operator group public properties are fetched on resume into a BehaviorSubject,
 * which the terms link and the agreement rows read for their URLs. The done button turns on only
 * when the model is valid and not loading, and presses reach the host through listener.
 */
package com.zennovex.zennovex.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.kyleduo.switchbutton.SwitchButton
import com.zennovex.zennovex.R
import com.zennovex.zennovex.databinding.FragmentUserDetailsBinding
import com.zennovex.zennovex.extensions.openUrlSafe
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.extensions.view.observeClick
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.models.OperatorGroupProperties
import com.zennovex.zennovex.services.OperatorGroupService
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.twoWayBind
import com.zennovex.zennovex.view_models.login.UserDetailsViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

class UserDetailsFragment : BaseFragment() {

    private lateinit var binding : FragmentUserDetailsBinding
    
    /**
     * Set by the host; every call goes through a safe call, so events are silently dropped while
     * it is null.
     */
    var listener: UserDetailsListener? = null

    @Inject
    protected lateinit var operatorGroupService: OperatorGroupService

    @Inject
    protected lateinit var signupService: SignupService

    /**
     * Resolved through signupService on every access, so it must not be read before injection has
     * filled signupService; a lateinit read before that throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: UserDetailsViewModel get() {
        return signupService.userDetailsModel
    }

    private val firstName: TextView by bindView(R.id.first_name)
    private val lastName: TextView by bindView(R.id.last_name)
    private val phoneNumber: TextView by bindView(R.id.phone_number)
    private val postalCode: TextView by bindView(R.id.zip_code)
    private val email: TextView by bindView(R.id.email)
    private val companyName: TextView by bindView(R.id.company_name)
    private val businessId: TextView by bindView(R.id.business_id)
    private val termsAndConditions: TextView by bindView(R.id.terms_and_conditions)
    private val doneButton by bindView<View>(R.id.done_button)
    private val marketingEnabled: SwitchButton by bindView(R.id.marketing_enabled)
    private val marketingEnabledContainer: View by bindView(R.id.marketing_enabled_container)
    private val dataUsageAgreement: SwitchButton by bindView(R.id.data_usage_agreement)
    private val dataUsageAgreementContainer: View by bindView(R.id.data_usage_agreement_container)
    private val dataTransferAgreement: SwitchButton by bindView(R.id.data_transfer_agreement)
    private val dataTransferAgreementContainer: View by bindView(R.id.data_transfer_agreement_container)
    private val dataProcessingAgreement: SwitchButton by bindView(R.id.data_process_agreement)
    private val dataProcessingAgreementContainer: View by bindView(R.id.data_processing_agreement_container)
    private val dataAgreementTitle: View by bindView(R.id.data_agreement_title)

    /**
     * Keeps the latest properties and replays them to new subscribers; it stays empty until
     * publicProperties first succeeds.
     */
    private val ogPublicProperties = BehaviorSubject.create<OperatorGroupProperties>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.agreePersonalDataTransfer.onNext(false)
        viewModel.agreePersonalDataProcessing.onNext(false)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentUserDetailsBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Stays disabled until the combined validity stream below emits its first value.
        binding.doneButton.isEnabled = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Each binding pushes field edits back into the matching view-model subject.
        viewModel.firstName.twoWayBind(firstName, resumePauseLifeCycle) { viewModel.firstName.onNext(it) }
        viewModel.lastName.twoWayBind(lastName, resumePauseLifeCycle) { viewModel.lastName.onNext(it) }
        viewModel.phoneNumber.twoWayBind(phoneNumber, resumePauseLifeCycle) { viewModel.phoneNumber.onNext(it) }
        viewModel.postalCode.twoWayBind(postalCode, resumePauseLifeCycle) { viewModel.postalCode.onNext(it) }
        viewModel.email.twoWayBind(email, resumePauseLifeCycle) { viewModel.email.onNext(it) }
        viewModel.companyName.twoWayBind(companyName, resumePauseLifeCycle) { viewModel.companyName.onNext(it) }
        viewModel.businessId.twoWayBind(businessId, resumePauseLifeCycle) { viewModel.businessId.onNext(it) }
        viewModel.marketingEnabled.twoWayBind(
            marketingEnabled,
            resumePauseLifeCycle
        ) { viewModel.marketingEnabled.onNext(it) }
        viewModel.marketingEnabled.twoWayBind(
            dataUsageAgreement,
            resumePauseLifeCycle
        ) { viewModel.marketingEnabled.onNext(it) }
        viewModel.agreePersonalDataTransfer.twoWayBind(
            dataTransferAgreement,
            resumePauseLifeCycle
        ) { viewModel.agreePersonalDataTransfer.onNext(it) }
        viewModel.agreePersonalDataProcessing.twoWayBind(
            dataProcessingAgreement,
            resumePauseLifeCycle
        ) { viewModel.agreePersonalDataProcessing.onNext(it) }

        // combineLatest emits only once both streams have emitted; for example isValid=true with
        // loading=false gives true, and any loading=true gives false. The 500 ms debounce on the
        // main thread means only the last state in a burst reaches the button.
        Observable.combineLatest<Boolean, Boolean, Boolean>(viewModel.isValid.obs, viewModel.loading,
            { isValid, loading -> isValid && !loading })
            .lifeCycleResumePause(this)
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { doneButton.isEnabled = it }

        // The filter rechecks the current isValid value, so a click landing while the debounced
        // button is still enabled but the form is invalid is ignored.
        doneButton.observeClick()
            .filter { viewModel.isValid.value }
            .lifeCycleResumePause(this)
            .subscribe { listener?.onNextPressed() }

        // withLatestFrom drops any click made before the properties arrive; eulaUrl may still be
        // null and is passed on as is.
        termsAndConditions.observeClick()
            .lifeCycleResumePause(this)
            .withLatestFrom(ogPublicProperties, { _, properties -> properties })
            .subscribe { listener?.onTermsClicked(it?.eulaUrl) }

        // Each agreement row opens its own URL from the shared properties through showUrl.
        dataUsageAgreementContainer.observeClick()
            .lifeCycleResumePause(this)
            .subscribe { showUrl({ it.personalDataUsageAgreementUrl }) }

        dataTransferAgreementContainer.observeClick()
            .lifeCycleResumePause(this)
            .subscribe {
                showUrl({ it.personalDataTransferAgreementUrl })
            }

        dataProcessingAgreementContainer.observeClick()
            .lifeCycleResumePause(this)
            .subscribe {
                showUrl({ it.personalDataProcessingAgreementUrl })
            }

        // GONE rather than INVISIBLE, so hidden fields take no layout space.
        viewModel.showPostalCode.lifeCycleResumePause(this)
            .subscribe { postalCode.visibility = if (it) View.VISIBLE else View.GONE }

        viewModel.showBusinessStuff.lifeCycleResumePause(this)
            .subscribe {
                companyName.visibility = if (it) View.VISIBLE else View.GONE
                businessId.visibility = if (it) View.VISIBLE else View.GONE
            }

        viewModel.showPersonalDataAgreement.lifeCycleResumePause(this)
            .subscribe {
                dataAgreementTitle.visibility = if (it) View.VISIBLE else View.GONE
                dataUsageAgreementContainer.visibility = if (it) View.VISIBLE else View.GONE
                dataProcessingAgreementContainer.visibility = if (it) View.VISIBLE else View.GONE
            }

        // The marketing row shows only when the personal data agreement is hidden and marketing is
        // offered: show=false, marketing=true gives visible; show=true hides it regardless.
        Observable.combineLatest<Boolean, Boolean, Boolean>(
            viewModel.showPersonalDataAgreement,
            viewModel.showMarketingAgreement, { show, marketing -> !show && marketing }
        ).lifeCycleResumePause(this)
            .subscribe {
                marketingEnabledContainer.visibility = if (it) View.VISIBLE else View.GONE
            }

        // The transfer row needs both flags; show=true with showTransfer=false hides the row but
        // sets the consent to true via the branch below.
        Observable.combineLatest<Boolean, Boolean, Boolean>(
            viewModel.showPersonalDataAgreement,
            viewModel.showPersonalDataTransferAgreement,
            { show, showTransfer -> show && showTransfer }
        ).lifeCycleResumePause(this)
            .subscribe {
                dataTransferAgreementContainer.visibility = if (it) View.VISIBLE else View.GONE
                // Transfer agreement is implied when it is not shown but the data agreement is
                if (!it && viewModel.showPersonalDataAgreement.value == true) {
                    viewModel.agreePersonalDataTransfer.onNext(true)
                }
            }

        // Fetched anew on every resume; on error the handler runs and ogPublicProperties keeps its
        // previous value, or stays empty on a first failure.
        operatorGroupService.publicProperties()
            .lifeCycleResumePause(this)
            .subscribe({ ogPublicProperties.onNext(it) }, { defaultErrorHandler(baseActivity, it) })
    }

    /**
     * take(1) uses the cached properties at once if present, otherwise waits for the first
     * emission; a null URL from pickUrl opens nothing.
     */
    private fun showUrl(pickUrl: (properties: OperatorGroupProperties) -> String?) {
        ogPublicProperties.take(1)
            .lifeCycleResumePause(this)
            .subscribe { properties ->
               pickUrl(properties)?.let { baseActivity.openUrlSafe(it) }
            }
    }

    /**
     * Implemented by the host to move on from this step or show the terms.
     */
    interface UserDetailsListener {
        fun onNextPressed()
        fun onTermsClicked(ogEulaUrl: String?)
    }

    companion object {
        const val TAG = "UserDetailsFragment"

        /**
         * Takes no arguments; all state comes from the injected services.
         */
        fun newInstance(): UserDetailsFragment {
            return UserDetailsFragment()
        }
    }
}
