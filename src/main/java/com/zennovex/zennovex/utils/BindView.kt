/*
 * Property delegates for lazy view lookup. Each bindView overload only chooses the root to search:
 * the view itself, the activity's window decor view or the fragment's view. ViewLookup then caches
 * the match until that root changes. bindOptionalView returns null instead of throwing.
 */
package com.zennovex.zennovex.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = ViewLookup(id, true) { it }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = ViewLookup(id, true) { it.window.decorView }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = ViewLookup(id, true) { it.view }

/**
 * Without a distinct JVM name this would clash with Fragment.bindView, which also compiles to a
 * static bindView(Fragment, int).
 */
@JvmName("bindFragmentView")
fun <V : View> bindView(fragment: Fragment, id: Int): ReadOnlyProperty<Fragment, V> = fragment.bindView(id)

fun <V : View> Activity.bindOptionalView(id: Int): ReadOnlyProperty<Activity, V?> = ViewLookup(id, false) { it.window.decorView }

/**
 * Finds the view by id in the owner's root view on first read, and again once that root has
 * changed (a fragment's view is recreated); a missing required view throws.
 */
private class ViewLookup<in T, out V : View?>(
    private val id: Int,
    private val required: Boolean,
    private val root: (T) -> View?
) : ReadOnlyProperty<T, V> {
    private var foundIn: View? = null
    private var view: View? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        val current = root(thisRef)
        // A null cached view is looked up again on every read, so an optional view that is never
        // found costs one search per access.
        if (view == null || current !== foundIn) {
            view = current?.findViewById(id)
            foundIn = current
        }
        if (view == null && required) {
            throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
        @Suppress("UNCHECKED_CAST")
        return view as V
    }
}
