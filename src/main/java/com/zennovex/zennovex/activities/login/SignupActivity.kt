/*
 * Runs the user-details step of signup and keeps a SignupFragment, added without a container under
 * the tag "SignupFragment", which does the work when Next is pressed. UserDetailsFragment is shown
 * in R.id.fragment and calls back into this activity, which forwards Next to SignupFragment and
 * opens the terms link. While the activity is resumed, the signup loading flag is mirrored into
 * the details model, and the shared page indicator is set to this step. Activity results go to
 * paymentUtil first.
 */
package com.zennovex.zennovex.activities.login

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.extensions.openUrlSafe
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.signup.SignupFragment
import com.zennovex.zennovex.fragments.signup.UserDetailsFragment
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.bindPageIndicator
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.VehiclePaymentUtil

import javax.inject.Inject

class SignupActivity : BaseFragmentActivity(), UserDetailsFragment.UserDetailsListener {
    @Persistent @Inject protected lateinit var paymentUtil: VehiclePaymentUtil
    @Inject protected lateinit var signupService: SignupService

    /**
     * Written into the shared page indicator model on every resume so the indicator marks this
     * step.
     */
    private val signupPageIndicatorIndex = 5

    /**
     * Looked up by tag on each access, so it stays null until the transaction in createFragments
     * has actually run.
     */
    private val signupFragment: SignupFragment?
        get() = supportFragmentManager.findFragmentByTag("SignupFragment") as SignupFragment?

    override fun createView() {
        setContentView(R.layout.activity_basic_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared after the base onCreate, as all three signup activities here do.
        requiresSession = false
    }

    override fun createFragments() {
        // The tag check stops a recreated activity, whose fragment manager restores the old
        // SignupFragment, from adding a second copy.
        if (supportFragmentManager.findFragmentByTag("SignupFragment") == null) {
            supportFragmentManager.beginTransaction().run {
                add(SignupFragment.newInstance(), "SignupFragment")
                commit()
            }
        }

        // Show next screen
        supportFragmentManager.beginTransaction().run {
            // Unlike the guarded add above, this runs on every createFragments call, so the
            // details form is replaced by a fresh instance each time.
            replace(R.id.fragment, UserDetailsFragment.newInstance(), "UserDetailsFragment")
            commit()
        }
    }

    override fun onFragmentAttached(fragment: Fragment) {
        super.onFragmentAttached(fragment)
        // Wires the details form back to this activity; any other fragment type is ignored.
        when(fragment) {
            is UserDetailsFragment -> fragment.listener = this
        }
    }

    override fun onNextPressed() {
        // Nothing happens if SignupFragment is not found by its tag.
        signupFragment?.onNextPressed()
    }

    override fun onTermsClicked(ogEulaUrl: String?) {
        // The vehicle's operator EULA wins; ogEulaUrl is used only when that URL is null or blank,
        // and if both are missing nothing opens.
        val eulaUrl = signupService.vehicleModel.productOperatorEulaUrl
        if(!eulaUrl.isNullOrBlank())
            openUrlSafe(eulaUrl)
        else if(ogEulaUrl != null)
            openUrlSafe(ogEulaUrl)
    }

    override fun onResume() {
        super.onResume()
        // Subscribed on each resume through lifeCycleResumePause, and every loading value is
        // copied onto the details model.
        signupService.signupModel.loading.lifeCycleResumePause(this)
            .subscribe {
                signupService.userDetailsModel.isLoading = it
            }
        setupPageIndicator()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager.title(signupService.signupTypeModel.title)
            .elevation(0)
            .menu(R.menu.close)
            .menuItemAction(R.id.action_close) { SignupHelper.cancelSignup(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // paymentUtil sees every result first; only results it reports as unhandled reach the base
        // class.
        if (!paymentUtil.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupPageIndicator() {
        // When the indicator model is null, only the binding below runs and the page number is not
        // set.
        signupService.pageIndicatorViewModel?.let { pageIndicatorViewModel ->
            pageIndicatorViewModel.currentPage = signupPageIndicatorIndex
        }

        signupService.bindPageIndicator(this)
    }

}
