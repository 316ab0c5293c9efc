/*
 * Lists the available signup types and routes the user according to the type they pick. The types
 * come from a view model that is read from the injected SignupService and fed into a generic
 * recycler adapter. Picking a type writes its customer type and title into that view model. It
 * then does one of three things: opens SignupNotAllowedActivity, opens a web page for the customer
 * type in a Custom Tab, or starts the next signup screen chosen by configuration flags. On each
 * resume the page indicator is reset to page 0 and rebound.
 */
package com.zennovex.zennovex.activities.login

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.adapters.generic_recycler_adapter.adapter
import com.zennovex.zennovex.customtabs.CustomTabActivityHelper
import com.zennovex.zennovex.extensions.any.logException
import com.zennovex.zennovex.extensions.openUrl
import com.zennovex.zennovex.extensions.rxjava.lifeCycleCreateDestroy
import com.zennovex.zennovex.extensions.view.addTopPadding
import com.zennovex.zennovex.models.CustomerType
import com.zennovex.zennovex.models.SignupActionType
import com.zennovex.zennovex.services.SignupService
import com.zennovex.zennovex.services.bindPageIndicator
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.bindView
import com.zennovex.zennovex.utils.defaultErrorHandler
import com.zennovex.zennovex.view_models.login.SignupTypeViewModel
import javax.inject.Inject

class SignupTypeActivity : BaseActivity() {

    private val list by bindView<RecyclerView>(R.id.list)

    /**
     * Each row shows the type's name; the detail line is hidden when the description is blank, so
     * an empty description leaves no gap.
     */
    private val adapter = adapter<SignupTypeViewModel.SignupType, Unit> {
        simpleItemType {
            layout = R.layout.list_signup_type_item

            onCreate {
                // The detail colour is set once per created view holder rather than on every bind.
                textView(R.id.detail).setTextColor(ContextCompat.getColorStateList(this@SignupTypeActivity, R.color.activity_signup_detail_text))
            }
            onClick { selectSignupType(item) }
            onBind {
                textView(R.id.title).text = item.name
                textView(R.id.detail).apply {
                    visibility = if (item.description.isNotBlank()) View.VISIBLE else View.GONE
                    text = item.description
                }
            }
        }
    }

    @Inject
    protected lateinit var signupService: SignupService

    /**
     * This is read through the injected service on each access rather than held by the activity.
     */
    override val viewModel: SignupTypeViewModel
        get() = signupService.signupTypeModel

    override fun createView() {
        setContentView(R.layout.activity_signup_type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requiresSession = false
        setupList()
    }

    override fun onActionBarConfigure(abManager: ActionBarManager) {
        super.onActionBarConfigure(abManager)
        abManager
                .title(R.string.activity_signup_type_title)
                .elevation(0)
                .menu(R.menu.close)
                .menuItemAction(R.id.action_close) {
                    // The close menu item cancels the whole signup through SignupHelper, not just
                    // this screen.
                    SignupHelper.cancelSignup(this)
                }
    }

    private fun setupList() {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        viewModel.signupTypes
                .lifeCycleCreateDestroy(this)
                .subscribe {
                    // Each emission replaces the full item list.
                    adapter.setItems(it)
                }

    }

    fun selectSignupType(type: SignupTypeViewModel.SignupType) {
        // Both values are stored before the branch, so they are set for every action type,
        // including the not-allowed paths.
        viewModel.customerType = type.customerType
        viewModel.title = type.title
        when (type.signupActionType) {
            SignupActionType.NotAllowed -> {
                startSignupNotAllowedActivity()
            }
            SignupActionType.NotAllowedWeb -> {
                startSignupNotAllowedWebActivity(type.customerType)
            }
            SignupActionType.Signup -> {
                startNextSignupActivity()
            }
        }
    }

    private fun startNextSignupActivity() {

        // The first true flag wins. For example, with userDetailsFirstInSignup and
        // allowGiftCardOnSignup false and subscriptionRequired true, SignupAddVehicleActivity
        // starts. With all three false, SignupAddCreditCardActivity starts.
        if (configuration.userDetailsFirstInSignup) {
            startActivity(SignupUserDetailsActivity::class)
        }
        else if (configuration.allowGiftCardOnSignup) {
            startActivity(SignupFlowActivity::class)
        }
        else if (configuration.subscriptionRequired) {
            startActivity(SignupAddVehicleActivity::class)
        }
        else {
            startActivity(SignupAddCreditCardActivity::class)
        }
    }

    private fun startSignupNotAllowedActivity() {
        startActivity(SignupNotAllowedActivity::class)
    }

    private fun startSignupNotAllowedWebActivity(customerType: CustomerType) {
        val uri = getSignupNotAllowedUri(customerType)

        // The tab hides its URL bar on scroll and slides in from the right. On exit, 0 gives the
        // returning screen no enter animation while the tab leaves towards the bottom.
        val intent = CustomTabsIntent.Builder()
                .setUrlBarHidingEnabled(true)
                .setStartAnimations(applicationContext, R.anim.enter_from_right, R.anim.stay_put)
                .setExitAnimations(applicationContext, 0, R.anim.exit_to_bottom)
                .build()

        // The fallback hands the URI to openUrl; any Throwable it raises is logged and passed to
        // defaultErrorHandler instead of propagating.
        CustomTabActivityHelper.openCustomTab(this, intent, uri, object: CustomTabActivityHelper.CustomTabFallback {
            override fun openUri(activity: BaseActivity, uri: Uri) {
                try {
                    activity.openUrl(uri.toString())
                }
                catch (e: Throwable) {
                    logException(e)
                    defaultErrorHandler(activity, e)
                }
            }
        })
    }

    private fun getSignupNotAllowedUri(customerType: CustomerType): Uri {

        // Each supported customer type maps to its own string resource holding the URL.
        // PointOfSales has none and throws IllegalArgumentException, which nothing in this class
        // catches.
        val uriStringId = when (customerType) {
            CustomerType.PrivatePerson -> {
                R.string.signup_not_allowed_uri_private
            }
            CustomerType.Company -> {
                R.string.signup_not_allowed_uri_company
            }
            CustomerType.Professional -> {
                R.string.signup_not_allowed_uri_professional
            }
            CustomerType.PointOfSales -> {
                throw IllegalArgumentException("PointOfSales signup is not supported")
            }
        }

        return Uri.parse(getString(uriStringId))
    }

    override fun makeRoomForActionBar() {
        val subtitle = findViewById<View>(R.id.subtitle)
        // The subtitle is pushed down by the action bar height so it starts below the bar.
        subtitle.addTopPadding(actionBarHeight())
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the page reset when there is no indicator model, but
        // bindPageIndicator still runs.
        signupService.pageIndicatorViewModel?.currentPage = 0
        signupService.bindPageIndicator(this)
    }
}
