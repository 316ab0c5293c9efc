/*
 * Base for the app's fragments. On creation it injects itself and its optional view model, loads
 * argument extras and restores saved state. It then drives the view model and two lifecycle
 * trackers through resume, pause and destroy, and saves both states on onSaveInstanceState. It
 * also launches activities from StartActivityOptions, exposes a loading flag and shows snackbar
 * messages.
 */
package com.zennovex.zennovex.fragments

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.ActivityStarter
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.application.ZennovexApplicationBase
import com.zennovex.zennovex.extensions.any.log
import com.zennovex.zennovex.extensions.number.idOrNull
import com.zennovex.zennovex.reflection.Injector
import com.zennovex.zennovex.reflection.IntentExtraManager
import com.zennovex.zennovex.reflection.PersistentManager
import com.zennovex.zennovex.services.UIComponentService
import com.zennovex.zennovex.services.UserService
import com.zennovex.zennovex.utils.ObservableLifeCycle
import com.zennovex.zennovex.utils.SnackbarBuilder
import com.zennovex.zennovex.utils.StartActivityOptions
import com.zennovex.zennovex.utils.Transition
import com.zennovex.zennovex.view_models.ViewModel
import javax.inject.Inject
import kotlin.Unit
import kotlin.reflect.KClass
import rx.Observable
import rx.subjects.BehaviorSubject

abstract class BaseFragment: Fragment(), ActivityStarter {

    @Inject protected lateinit var uiService: UIComponentService

    @Inject lateinit var userService: UserService
        protected set

    open protected val viewModel: ViewModel? = null

    protected abstract fun createView(inflater: LayoutInflater, container: ViewGroup?) : View?

    val resumePauseLifeCycle = ObservableLifeCycle()
    val createDestroyLifeCycle = ObservableLifeCycle()

    /**
     * Seeded with false, so subscribers to loading get the current flag at once and isLoading
     * always has a value to read.
     */
    protected val loadingSubject = BehaviorSubject.create(false)

    val loading: Observable<Boolean>
        get() = loadingSubject

    var isLoading: Boolean
        get() = loadingSubject.value
        set(value) = loadingSubject.onNext(value)

    /**
     * Fails if the fragment is not attached to a BaseActivity, so it and injector are only usable
     * between attach and detach.
     */
    protected val baseActivity get() = activity as BaseActivity

    protected val injector: Injector get() = (baseActivity.application as ZennovexApplicationBase).injector

    protected fun setBackgroundFromActivity(rootLayout: View) {
        val value = TypedValue()
        baseActivity.theme.resolveAttribute(R.attr.themeActivityBackground, value, true)

        // With resolveRefs true, resourceId is filled only when the attribute points at a
        // resource; the background is changed only when idOrNull yields a value.
        value.resourceId.idOrNull()?.let {
            rootLayout.setBackgroundResource(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate")
        // Injection happens before super.onCreate and before any view model hook, so injected
        // fields are ready when those run.
        injector.inject(this)
        viewModel?.let(injector::inject)


        super.onCreate(savedInstanceState)

        createDestroyLifeCycle.start()

        IntentExtraManager.loadExtras(this, arguments)
        PersistentManager.restoreState(this, savedInstanceState)
        // The view model's saved state is restored before its onCreate, so that hook sees the
        // restored values.
        viewModel?.let {
            PersistentManager.restoreState(it, savedInstanceState)
            it.onCreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        log("onCreateView")

        return createView(inflater, container).also {
            if (it != null) {
                // Hooks registered for this fragment's class run only when createView returned a
                // view, never for null.
                uiService.hooksForFragment(this.javaClass).onCreateView.invoke(this, it)
            }
        }
    }

    override fun onResume() {
        log("onResume")
        super.onResume()
        viewModel?.onResume()
        resumePauseLifeCycle.start()
    }

    override fun onPause() {
        log("onPause")
        viewModel?.onPause()
        // resumePauseLifeCycle spans from after the view model's onResume to before super.onPause,
        // so the tracker ends while the fragment is still resumed.
        resumePauseLifeCycle.end()
        super.onPause()
    }

    override fun onDestroy() {
        log("onDestroy")
        viewModel?.onDestroy()
        createDestroyLifeCycle.end()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        log("onSaveInstanceState")
        super.onSaveInstanceState(outState)
        PersistentManager.saveState(this, outState)

        viewModel?.let {
            PersistentManager.saveState(it, outState)
        }
    }

    override fun startActivity(activityClass: KClass<out Activity>, func: StartActivityOptions.() -> Unit) {
        log("startActivity")
        val options = StartActivityOptions(activityClass)

        func(options)

        val intent= options.intent(baseActivity, uiService)
        val transitions = options.transitions
        val requestCode = options.requestCode

        // With a request code the launch goes through startActivityForResult, so the result is
        // delivered back to this fragment.
        if (requestCode != null) {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }

        // Both enter and exit must be non-default; if only one is set, neither is overridden and
        // the system animations apply.
        if (transitions.enter != Transition.Default && transitions.exit != Transition.Default) {
            baseActivity.overridePendingTransition(
                transitions.enterTransition(),
                transitions.exitTransition()
            )
        }

        if (options.clearStack) {
            // finishAffinity runs after the new activity is launched and finishes this activity
            // and those beneath it in its task.
            baseActivity.finishAffinity()
        }
    }

    fun showError(@StringRes textResId: Int, vararg args: Any) {
        // The error snackbar is sticky; requireContext and requireActivity throw if the fragment
        // is not attached.
        SnackbarBuilder(requireContext()).stickyError(textResId, *args).show(requireActivity())
    }

    fun showError(text: String) {
        SnackbarBuilder(requireContext()).stickyError(text).show(requireActivity())
    }

    fun showMessage(@StringRes textResId: Int, vararg args: Any) {
        SnackbarBuilder(requireContext()).text(textResId, *args).show(requireActivity())
    }
}
