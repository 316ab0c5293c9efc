/*
 * Base for fragments that let the user pick one item and report the choice through Rx streams.
 * Subclasses provide fetchContent, refreshSelection and getSelectedItem. onResume clears the click
 * flag and then calls fetchContent. Setting selectedId pushes a validity flag to its
 * BehaviorSubject, and setSelectedItemId then asks the subclass to redraw.
 */
package com.zennovex.zennovex.fragments.booking

import com.zennovex.zennovex.fragments.BaseFragment
import com.zennovex.zennovex.reflection.Persistent
import rx.Observable
import rx.subjects.BehaviorSubject

abstract class SelectBaseFragment<T> : BaseFragment() {

    protected var contentInitialized: Boolean = false

    protected abstract fun fetchContent()

    @Persistent
    var selectedId: Int? = null
        protected set (value) {
            field = value
            // Only -1 emits false here. BehaviorSubject replays the latest flag to anyone who
            // subscribes later.
            _isSelectionValid.onNext(value != -1)
        }

    abstract fun getSelectedItem(): T?

    @Persistent
    private val _isSelectionValid: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    fun isSelectionValidObs(): Observable<Boolean> = _isSelectionValid

    @Persistent
    private val _isItemClicked: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    fun isItemClickedObs(): Observable<Boolean> = _isItemClicked

    protected fun itemClicked() {
        _isItemClicked.onNext(true)
    }

    override fun onResume() {
        // The flag is reset before content is fetched, so each resume starts with no pending
        // click.
        _isItemClicked.onNext(false)
        super.onResume()
        fetchContent()
    }

    open fun setSelectedItemId(id: Int?) {
        selectedId = id
        refreshSelection()
    }

    protected abstract fun refreshSelection()
}
