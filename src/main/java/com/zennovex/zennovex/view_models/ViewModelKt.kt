/*
 * Extension functions that link a model observable to an Android input view in both directions:
 * values from the observable are pushed into the view, and user changes in the view are passed
 * back through the setter. Each subscription is bound to the given lifecycle through lifeCycle, so
 * it stops when that lifecycle ends. The pattern is repeated for text views, switch buttons and
 * checkboxes, and for a select view whose item list and selected index come from two separate
 * observables.
 */
@file:JvmName("ViewModelKt")

package com.zennovex.zennovex.view_models

import android.widget.CheckBox
import android.widget.TextView

import com.kyleduo.switchbutton.SwitchButton
import com.zennovex.zennovex.extensions.compoundButton.bindChecked
import com.zennovex.zennovex.extensions.compoundButton.observeChecked
import com.zennovex.zennovex.extensions.rxjava.lifeCycle
import com.zennovex.zennovex.extensions.textView.bindText
import com.zennovex.zennovex.extensions.textView.observeTextChange
import com.zennovex.zennovex.utils.ObservableLifeCycle
import com.zennovex.zennovex.views.SelectView

import rx.Observable

fun Observable<String>.twoWayBind(
    view: TextView,
    lifeCycle: ObservableLifeCycle,
    setter: (String) -> Unit
) {
    view.bindText(this.lifeCycle(lifeCycle))
    view.observeTextChange()
        .lifeCycle(lifeCycle)
        .subscribe { setter(it ?: "") }
}

fun Observable<Boolean>.twoWayBind(
    view: SwitchButton,
    lifeCycle: ObservableLifeCycle,
    setter: (Boolean) -> Unit
) {
    view.bindChecked(this.lifeCycle(lifeCycle))
    view.observeChecked()
        .lifeCycle(lifeCycle)
        .subscribe { setter(it) }
}

fun Observable<Boolean>.twoWayBind(
    view: CheckBox,
    lifeCycle: ObservableLifeCycle,
    setter: (Boolean) -> Unit
) {
    view.bindChecked(this.lifeCycle(lifeCycle))
    view.observeChecked()
        .lifeCycle(lifeCycle)
        .subscribe { setter(it) }
}

fun Observable<List<String>>.twoWayBind(
    index: Observable<Int>,
    view: SelectView,
    lifeCycle: ObservableLifeCycle,
    setter: (Int) -> Unit
) {
    // Ending this subscription also removes the select listener, so the view stops calling the
    // setter once the lifecycle is over.
    this.lifeCycle(lifeCycle).doOnUnsubscribe {
        view.setOnSelectListener(null)
    }.subscribe { items ->
        view.setItems(items)
    }
    index.lifeCycle(lifeCycle).subscribe { i ->
        if (i == null || view.selectedIndex != i)
            view.selectedIndex = i!!
    }
    // Registered last; each choice the user makes in the view is passed to the setter as its
    // position in the item list.
    view.setOnSelectListener(object : SelectView.OnSelectListener {
        override fun onSelect(index: Int) {
            setter(index)
        }
    })
}
