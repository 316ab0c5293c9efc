/*
 * Adds side effects to RxJava 1 Observables: binding to a lifecycle object, showing loading
 * dialogs while work runs, and mirroring subscription state into a Subject or ObservableBoolean.
 * Each dialog helper keeps its dialog in a local variable captured by the operator lambdas. That
 * one slot is shared by every subscription to the returned Observable.
 */
package com.zennovex.zennovex.extensions.rxjava

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.zennovex.zennovex.R
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.dialogs.DialogBuilder
import com.zennovex.zennovex.dialogs.loading
import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.utils.ObservableLifeCycle
import com.zennovex.zennovex.view_models.ViewModel
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.Subject

fun <T> Observable<T>.lifeCycle(lifeCycle: ObservableLifeCycle) = lifeCycle.bind(this)

fun <T> Observable<T>.lifeCycleResumePause(activity: BaseActivity) = activity.resumePauseLifeCycle.bind(this)

fun <T> Observable<T>.lifeCycleCreateDestroy(activity: BaseActivity) = activity.createDestroyLifeCycle.bind(this)

fun <T> Observable<T>.lifeCycleResumePause(fragment: BaseFragment) = fragment.resumePauseLifeCycle.bind(this)

fun <T> Observable<T>.lifeCycleCreateDestroy(fragment: BaseFragment) = fragment.createDestroyLifeCycle.bind(this)

fun <T> Observable<T>.lifeCycleResumePause(viewModel: ViewModel) = viewModel.resumePauseLifeCycle.bind(this)

fun <T> Observable<T>.lifeCycleCreateDestroy(viewModel: ViewModel) = viewModel.createDestroyLifeCycle.bind(this)

/**
 * The dialog opens on subscribe. It is dismissed on the first item, error or completion, or on
 * unsubscribe, so a multi-item stream loses it after the first item.
 */
fun <T> Observable<T>.loadingDialog(activity: BaseActivity, @StringRes message: Int = R.string.common_please_wait): Observable<T> {
    var dialog: MaterialDialog? = null
    return doOnSubscribe {
        dialog = DialogBuilder(activity).loading(message).show()
    }.doOnUnsubscribe {
        dialog?.dismiss()
    }.doOnEach {
        dialog?.dismiss()
    }
}

fun Observable<Boolean>.loadingDialogWhenTrue(activity: BaseActivity, @StringRes message: Int = R.string.common_please_wait): Observable<Boolean> {
    var dialog: MaterialDialog? = null

    // Repeats are dropped and debounce waits 300 ms for quiet. If true arrives at 0 ms and false
    // at 100 ms, only false is emitted at about 400 ms, so no dialog flashes.
    return distinctUntilChanged()
        .onBackpressureBuffer()
        .debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { isLoading ->
            val activityResumed = activity.lifecycle.currentState == Lifecycle.State.RESUMED

            // A true that arrives while the activity is not resumed shows nothing. Because repeats
            // are dropped, the dialog only appears after a later false then true.
            if (isLoading && dialog == null && activityResumed) {
                dialog = DialogBuilder(activity).loading(message).show()

            } else if (!isLoading) {
                dialog?.dismiss()
                dialog = null
            }
        }.doOnUnsubscribe {
            dialog?.dismiss()
        }.onErrorReturn { false } // errors end the stream as "not loading"
}

fun <T> Observable<T>.delayedLoadingDialog(fragment: BaseFragment, @StringRes message: Int = R.string.common_please_wait) =
    delayedLoadingDialog(fragment.requireContext(), fragment.lifecycle, message)

fun <T> Observable<T>.delayedLoadingDialog(activity: BaseActivity, @StringRes message: Int = R.string.common_please_wait) =
    delayedLoadingDialog(activity, activity.lifecycle, message)

fun <T> Observable<T>.delayedLoadingDialog(context: Context, lifecycle: Lifecycle, @StringRes message: Int = R.string.common_please_wait): Observable<T> {
    var dialog: MaterialDialog? = null
    // finished is set by the first item, termination or unsubscribe. The one-second timer checks
    // it so work that ended early never opens a dialog.
    var finished = false

    // the dialog only appears if the work is still running after a second and the screen is resumed
    return doOnSubscribe {
        // The timer subscription is not stored, so it still fires after unsubscribe, but the
        // filter then rejects it.
        Observable.timer(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { !finished && lifecycle.currentState == Lifecycle.State.RESUMED }
            .subscribe { dialog = DialogBuilder(context).loading(message).show() }
    }.doOnUnsubscribe {
        finished = true
        dialog?.dismiss()
    }.doOnEach {
        finished = true
        dialog?.dismiss()
    }
}


/**
 * true is pushed on each subscribe and false on each unsubscribe, so with two subscribers the
 * first to leave already sets false.
 */
fun <T> Observable<T>.whileSubscribedSetTrue(subject: Subject<Boolean, Boolean>) = doOnSubscribe { subject.onNext(true) }.doOnUnsubscribe { subject.onNext(false) }
fun <T> Observable<T>.whileSubscribedSetTrue(field: ObservableBoolean) = doOnSubscribe { field.set(true) }.doOnUnsubscribe { field.set(false) }
