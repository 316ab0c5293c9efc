package com.zennovex.zennovex.activities

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.login.LoginActivity
import com.zennovex.zennovex.application.ZennovexApplicationBase
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.loading
import com.zennovex.zennovex.events.AndroidPermissionEvent
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.context.closeKeyboard as closeKeyboardForView
import com.zennovex.zennovex.extensions.context.dpToPixels
import com.zennovex.zennovex.extensions.rxjava.lifeCycleResumePause
import com.zennovex.zennovex.fragments.AppUpdateFragment
import com.zennovex.zennovex.reflection.Injector
import com.zennovex.zennovex.reflection.IntentExtra
import com.zennovex.zennovex.reflection.IntentExtraManager
import com.zennovex.zennovex.reflection.Persistent
import com.zennovex.zennovex.reflection.PersistentManager
import com.zennovex.zennovex.services.AppUpdateService
import com.zennovex.zennovex.services.UIComponentService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.utils.ActionBarManager
import com.zennovex.zennovex.utils.FinishActivityOptions
import com.zennovex.zennovex.utils.ObservableLifeCycle
import com.zennovex.zennovex.utils.SnackbarBuilder
import com.zennovex.zennovex.utils.StartActivityOptions
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.utils.Transitions
import com.zennovex.zennovex.view_models.ViewModel

import javax.inject.Inject

import kotlin.reflect.KClass

import rx.Observable
import rx.subjects.PublishSubject

import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), ActivityStarter {
	companion object {
		const val EXTRA_OUT_VEHICLE = "vehicle"
		const val EXTRA_IN_VEHICLE = "vehicle"
		const val EXTRA_IN_SIGN_UP = "signup"

		const val EXTRA_IN_DEEP_LINK = "deeplink"
	}

	@Inject protected lateinit var userService: UserService
	@Inject protected lateinit var uiService: UIComponentService
	@Inject protected lateinit var appUpdateService: AppUpdateService
	@Inject protected lateinit var configuration: Configuration

	@CallSuper override fun onCreate(savedInstanceState: Bundle?) {
		log("onCreate")
		// Inject the viewmodels as early as possible
		val app = application as ZennovexApplicationBase
		app.injector.inject(this)
		addVm(viewModel)
		for (vm in viewModels) {
			app.injector.inject(vm)
		}
		super.onCreate(savedInstanceState)
		createDestroyLifeCycle.start()

		// Extras are loaded before the saved state is restored, so on recreation a @Persistent
		// field that is also an @IntentExtra, such as isSignUp, takes its saved value over the
		// intent's.
		IntentExtraManager.loadExtras(this, intent.extras)
		PersistentManager.restoreState(this, savedInstanceState)
		for (vm in viewModels) {
			PersistentManager.restoreState(vm, savedInstanceState)
		}

		// The view exists before the action bar is configured and before view models get their
		// context and onCreate call.
		createView()

		configureActionBar()
		_onCreate.onNext(null)

		for (vm in viewModels) {
			vm.context = this
			vm.onCreate()
		}

		uiService.hooksForActivity(javaClass).onCreate(this, savedInstanceState)
		// A sign up flow (true) needs no session, false needs one, and null keeps the default of
		// requiring one.
		isSignUp?.let { requiresSession = !it }
	}

	@CallSuper override fun onResume() {
		log("onResume")
		super.onResume()

		// This is set on the first resume, not in onCreate, and it is @Persistent, so after
		// recreation it stays true before any resume.
		_onCreateCalled = true

		for (vm in viewModels) {
			vm.onResume()
		}
		// The lifeCycleResumePause subscriptions below are made on every resume and, being tied to
		// this lifecycle, are expected to end in onPause, which keeps them from piling up.
		resumePauseLifeCycle.start()

		if (allowAppUpdateOverlay) {
			appUpdateService.appUpdateAvailable.lifeCycleResumePause(this)
					.filter { b -> b }
					.subscribe { b ->
						showAppUpdateOverlay()
					}
		}

		if (requiresSession) {
			// distinctUntilChanged keeps repeated null emissions from starting the login screen
			// more than once in a row.
			userService.tokenRefreshed.lifeCycleResumePause(this)
					.distinctUntilChanged()
					.filter { tokens -> tokens == null }
					.subscribe { tokens ->
						log("Could not refresh session, navigate to login")
						navigateToLogin()
					}
		}
	}

	protected open fun onActionBarConfigure(abManager: ActionBarManager) {}

	protected abstract fun createView()

	@CallSuper override fun onPause() {
		log("onPause")
		for (vm in viewModels) {
			vm.onPause()
		}
		// Subscriptions are ended before super.onPause, so none of them fire while the activity is
		// pausing.
		resumePauseLifeCycle.end()
		super.onPause()
		closeKeyboard()
	}

	@CallSuper override fun onDestroy() {
		log("onDestroy")
		for (vm in viewModels) {
			vm.onDestroy()
		}
		// Subscribers get the destroy event while createDestroyLifeCycle is still running, before
		// it ends.
		_onDestroy.onNext(null)
		createDestroyLifeCycle.end()
		super.onDestroy()
	}

	@CallSuper override fun onSaveInstanceState(outState: Bundle) {
		log("onSaveInstanceState")
		super.onSaveInstanceState(outState)
		// State is written after super, so these keys go into the same Bundle the framework
		// already filled.
		PersistentManager.saveState(this, outState)
		for (vm in viewModels) {
			PersistentManager.saveState(vm, outState)
		}
	}

	@CallSuper override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		log("onRequestPermissionsResult")
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		_onRequestPermissionsResult.onNext(AndroidPermissionEvent(requestCode, permissions, grantResults))
	}

	@CallSuper override fun onCreateOptionsMenu(menu: Menu): Boolean {
		Timber.d("onCreateOptionsMenu")
		// refresh runs as a side effect, and the menu result is returned unchanged.
		return actionBarManager.onCreateOptionsMenu(menu).apply {
			actionBarManager.refresh()
		}
	}

	@CallSuper override fun onOptionsItemSelected(item: MenuItem): Boolean {
		Timber.d("onOptionsItemSelected")
		return actionBarManager.onOptionsItemSelected(item)
	}

	val actionBarManager: ActionBarManager = ActionBarManager(this)
	val resumePauseLifeCycle = ObservableLifeCycle()
	val createDestroyLifeCycle = ObservableLifeCycle()
	protected open val viewModel: ViewModel = ViewModel()
	protected val viewModels: MutableList<ViewModel> = mutableListOf()
	protected var allowAppUpdateOverlay: Boolean = true
	protected var requiresSession: Boolean = true

	@Persistent protected var backTransitions = Transitions()
		.enter(Transition.EnterFromLeft)
		.exit(Transition.ExitToRight)

	private val _onCreate = PublishSubject.create<Any?>()!!
	private val _onDestroy = PublishSubject.create<Any?>()!!
	private val _onRequestPermissionsResult = PublishSubject.create<AndroidPermissionEvent>()!!

	val onCreate: Observable<Any?> get() = _onCreate
	val onDestroy: Observable<Any?> get() = _onDestroy
	val onRequestPermissionsResult: Observable<AndroidPermissionEvent> get() = _onRequestPermissionsResult

	protected val injector: Injector get() = (application as ZennovexApplicationBase).injector

	/**
	 * Registers a view model so it follows this activity's lifecycle
	 */
	fun <T : ViewModel> addVm(viewModel: T): T {
		viewModels.add(viewModel)
		return viewModel
	}

	/**
	 * When set, a sign up flow does not require an existing session
	 */
	@Persistent @IntentExtra(EXTRA_IN_SIGN_UP, required = false) var isSignUp: Boolean? = null
	@Persistent private var _onCreateCalled = false
	protected val onCreateCalled: Boolean get() { return _onCreateCalled }

	/**
	 * Starts an activity which accepts extras. Use the {func} block when you want to add an
	 * callback.
	 * @param activityClass
	 * @param func block for adding extra and callback. can be empty
	 */
	override fun startActivity(activityClass: KClass<out Activity>, func: StartActivityOptions.() -> Unit) {
		log("startActivity")

		val o = StartActivityOptions(activityClass)
		o.func()

		val intent = o.intent(this, uiService)
		val transitions = o.transitions
		val requestCode = o.requestCode

		// A request code makes this a startActivityForResult launch, so the result comes back to
		// this activity.
		if (requestCode != null) {
			startActivityForResult(intent, requestCode)
		} else {
			startActivity(intent)
		}

		// The animation is overridden only when both enter and exit are set; if either is Default
		// the system animation is used.
		if (transitions.enter != Transition.Default && transitions.exit != Transition.Default) {
			overridePendingTransition(transitions.enterTransition(), transitions.exitTransition())
		}

		// finishAffinity runs after the launch, so the new activity is already started when the
		// stack is cleared, as navigateToLogin relies on.
		if (o.clearStack) {
			finishAffinity()
		}
	}

	/**
	 * Finishes the current Activity with a result. The back transitions are applied by finish(),
	 * so this behaves the same as a startActivity() call
	 * @param func block for adding extra and callback. can be empty
	 */
	fun finish(resultCode: Int, func: FinishActivityOptions.() -> Unit = { }) {
		log("finish")

		val o = FinishActivityOptions(resultCode)
		o.func()

		// Result data is attached only for RESULT_OK; any other code is returned without the
		// intent.
		if (o.resultCode == RESULT_OK) {
			setResult(o.resultCode, o.intent())
		} else {
			setResult(o.resultCode)
		}

		finish()
	}

	override fun finish() {
		super.finish()
		// backTransitions is @Persistent, so the back animation survives recreation. It must be
		// applied right after super.finish to take effect.
		if (backTransitions.enter != Transition.Default && backTransitions.exit != Transition.Default) {
			overridePendingTransition(backTransitions.enterTransition(), backTransitions.exitTransition())
		}
	}

	/**
	 * Inserts a fragment in containerId if the container is not occupied
	 * @param containerId
	 * @param fragmentClass of the fragment you want to insert
	 * @param onCreate called only if the fragment will be inserted
	 * @param onExists called only if the fragment doesn't need to be inserted
	 * This way you can configure the fragment's arguments
	 */
	fun <T : Fragment> insertFragmentIfNotExists(
			containerId: Int,
			fragmentClass: KClass<T>,
			onCreate: (T) -> Unit = { },
			onExists: (T) -> Unit = { }
	): T {
		// Occupancy is decided only by the container id, whatever the fragment's class. An
		// existing fragment gets onExists, never onCreate.
		var f: Fragment? = supportFragmentManager.findFragmentById(containerId)
		if (f == null) {
			f = replaceFragment(containerId, fragmentClass, onCreate)
		} else {
			onExists(f as T)
		}
		return f as T
	}

	/**
	 * Replaces a fragment in containerId
	 * @param containerId
	 * @param fragmentClass of the fragment you want to insert
	 * @param init create time function to setup the fragment
	 */
	fun <T: Fragment> replaceFragment(
			containerId: Int,
			fragmentClass: KClass<T>,
			init: (T) -> Unit = { }
	): T {
		// The class goes through uiService.resolveFragment, so the instance may be a replacement
		// class registered there. init runs before the commit, so arguments set in it are in place
		// before the fragment is attached. The commit is asynchronous.
		val fragment = uiService.resolveFragment(fragmentClass.java).newInstance() as T
		init(fragment)
		supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
		return fragment
	}

	/**
	 * Closes the keyboard using the current focus view
	 */
	fun closeKeyboard() {
		currentFocus?.let {
			closeKeyboardForView(it)
		}
	}

	/**
	 * creates and shows a Snackbar with a single error message
	 * @param textResId message resource id
	 * @param args message format args
	 */
	fun showError(textResId: Int, vararg args: Any) {
		SnackbarBuilder(this)
				.stickyError(textResId, *args)
				.show(this)
	}

	/**
	 * creates and shows a Snackbar with a single ok
	 * @param textResId message resource id
	 * @param args message format args
	 */
	fun showMessage(textResId: Int, vararg args: Any) {
		SnackbarBuilder(this)
				.text(textResId, *args)
				.show(this)
	}

	/**
	 * creates and shows a loading dialog
	 * @param message message resource id
	 */
	fun loadingDialog(message: Int = R.string.common_please_wait): MaterialDialog {
		return DialogBuilder(this).loading(message).show()
	}

	/**
	 * Makes room for the ActionBar
	 */
	open fun makeRoomForActionBar() {
		throw NotImplementedError()
	}

	/**
	 * compute the available height of a given rootView
	 * @param rootView the view used as root
	 * @param hasActionbar does the window have actionbar?
	 * @param hasStatusBar does the window have a status bar at the top?
	 */
	protected fun getAvailableWindowHeight(rootView: View, hasActionbar: Boolean, hasStatusBar: Boolean): Int {
		// Example: a 1920 px visible frame minus a 168 px action bar and a 72 px status bar gives
		// 1680 px.
		val r: Rect = Rect()
		rootView.getWindowVisibleDisplayFrame(r)
		var availableHeight = r.height()

		if (hasActionbar) {
			availableHeight -= actionBarHeight()
		}

		if (hasStatusBar) {
			availableHeight -= statusBarHeight()
		}

		return availableHeight
	}

	/**
	 * @return the window height of the device
	 */
	fun windowHeight(): Int {
		return windowSize().y
	}

	private fun windowSize(): Point {
		// From API 30 the bounds cover the whole window, including system bar areas. The older
		// getSize path leaves out some system decorations, so the two branches can differ on the
		// same device.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 30
			val bounds = windowManager.currentWindowMetrics.bounds
			Point(bounds.width(), bounds.height())
		} else {
			@Suppress("DEPRECATION")
			Point().also { windowManager.defaultDisplay.getSize(it) }
		}
	}

	/**
	 * returns the action bar height in pixels
	 */
	fun actionBarHeight(): Int {
		val tv = TypedValue()
		return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
		} else {
			// When the theme does not resolve actionBarSize, 44 dp is used.
			dpToPixels(44)
		}
	}

	/**
	 * returns the status bar height in pixels
	 */
	fun statusBarHeight(): Int {
		val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
		// getIdentifier returns 0 when the dimension is not found, and the status bar height is
		// then taken as 0.
		return if (resourceId > 0) {
			resources.getDimensionPixelSize(resourceId)
		} else {
			0
		}
	}

	/**
	 * Function trying to abstract the Orientation.LANDSCAPE code
	 */
	fun isLandscape() = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

	protected open fun configureActionBar() {
		Timber.d("configureActionBar")
		actionBarManager
				.home(R.drawable.back)
				.textColorRes(R.color.colorActionBarText)
				.iconColorRes(R.color.colorActionBarIcon)
				.menuItemAction(android.R.id.home) {
					onHomePressed()
				}

		onActionBarConfigure(actionBarManager)
		uiService.hooksForActivity(this.javaClass).onActionBarConfigure(this, actionBarManager)
	}

	protected open fun onHomePressed() { finish() }
	private fun showAppUpdateOverlay() {
		// The tag check keeps repeated update emissions from stacking several overlays.
		supportFragmentManager.findFragmentByTag("app_update_fragment") ?: run {
			AppUpdateFragment().show(supportFragmentManager, "app_update_fragment")
		}
	}


	/**
	 * Logs the current user out and navigates to the login screen
	 */
	protected fun navigateToLogin() {
		// The session is cleared before login starts, and clearStack drops every activity that
		// depended on it.
		userService.logout()
		startActivity(LoginActivity::class) {
			enterTransition(Transition.EnterFromBottom)
			exitTransition(Transition.StayPut)
			clearStack()
		}
	}

}
