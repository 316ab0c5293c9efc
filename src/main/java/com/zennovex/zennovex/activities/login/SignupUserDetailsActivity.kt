/*
 * Hosts the user-details step of signup by putting a UserDetailsFragment into a single fragment
 * container and becoming its listener when it attaches, so the fragment's Next and terms taps come
 * back here. On each resume it marks page 1 on the page indicator held by signupService and
 * rebinds it. The action bar shows the signup type's title and a close action that cancels signup
 * and clears the entered user values. Next picks the following screen from configuration flags.
 */
package com.zennovex.zennovex.activities.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseFragmentActivity
import com.zennovex.zennovex.extensions.openUrlSafe
import com.zennovex.zennovex.fragments.signup.UserDetailsFragment
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.bindPageIndicator
import com.zennovex.zennovex.utils.ActionBarManager
import javax.inject.Inject

class SignupUserDetailsActivity : BaseFragmentActivity(), UserDetailsFragment.UserDetailsListener {
    private val signupPageIndicatorIndex = 1

    @Inject
    protected lateinit var signupService: SignupService

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // creation steps.
        requiresSession = false
        super.onCreate(savedInstanceState)
    }

    override fun createView() {
        setContentView(R.layout.activity_basic_fragment)
    }

    override fun createFragments() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment, UserDetailsFragment.newInstance(),
                    "UserDetailsFragment")

            commit()
        }
    }

    override fun onFragmentAttached(fragment: Fragment) {
        super.onFragmentAttached(fragment)

        when (fragment) {
            is UserDetailsFragment -> {
                // Setting the listener on attach, not when the fragment is built in
                // createFragments, covers whichever UserDetailsFragment instance ends up attached.
                fragment.listener = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redone on every resume, so returning to this screen puts the indicator held by
        // signupService back on this step's index.
        setupPageIndicator()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)

        abManager
                .title(signupService.signupTypeModel.title)
                .elevation(0)
                .menu(R.menu.close)
                .menuItemAction(R.id.action_close) {
                    // The user values held in signupService are cleared only through the callback
                    // handed to SignupHelper.cancelSignup.
                    SignupHelper.cancelSignup(this@SignupUserDetailsActivity) {
                        signupService.userDetailsModel.clearUserValues()
                    }
                }
    }

    /**
     * Flags are checked in order, so allowGiftCardOnSignup wins: with both flags true the next
     * screen is SignupFlowActivity, with only subscriptionRequired it is SignupAddVehicleActivity,
     * and with neither it is SignupAddCreditCardActivity.
     */
    override fun onNextPressed() = when {
        configuration.allowGiftCardOnSignup -> startActivity(SignupFlowActivity::class)
        configuration.subscriptionRequired -> startActivity(SignupAddVehicleActivity::class)
        else -> startActivity(SignupAddCreditCardActivity::class)
    }


    /**
     * A null URL is ignored and nothing opens.
     */
    override fun onTermsClicked(ogEulaUrl: String?) {
        ogEulaUrl?.let { openUrlSafe(it) }
    }

    private fun setupPageIndicator() {
        // If pageIndicatorViewModel is null, no page is set, but bindPageIndicator still runs.
        signupService.pageIndicatorViewModel?.currentPage = signupPageIndicatorIndex
        signupService.bindPageIndicator(this)
    }
}
