/*
 * Gathers the lambdas that describe one item type and turns them into an ItemType with build().
 * Each setter replaces the stored lambda, so the last call wins. Unset values keep their defaults:
 * every item matches, the id is 0, the hooks do nothing, and the click handler and view creator
 * stay null.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

import android.view.View

class SimpleItemTypeBuilder<T : Any, M>(
        var layout: Int = 0,
        private var viewCreator: (() -> View)? = null,
        private var selector: (T) -> Boolean = { true },
        private var idGetter: (T) -> Int = { 0 },
        private var onCreate: (Holder<T, M>) -> Unit = {},
        private var onBind: (Holder<T, M>) -> Unit = {},
        private var onClick: ((Holder<T, M>) -> Unit)? = null,
        private var onRecycle: (Holder<T, M>) -> Unit = {}
) {
    fun viewCreator(viewCreator: () -> View) {
        this.viewCreator = viewCreator
    }
    fun selector(func: T.() -> Boolean) {
        selector = func
    }
    fun idGetter(func: T.() -> Int) {
        idGetter = func
    }
    // Maps each distinct string key to a stable int id, numbered from 1 in first-seen order.
    fun stringIdGetter(func: T.() -> String) {
        // The map and counter are captured by this getter, so they persist across its calls. For
        // example, the keys "a", "b", "a" give 1, 2, 1. Calling stringIdGetter again starts a new
        // map.
        val idMap = HashMap<String, Int>()
        var idCounter = 1
        idGetter = {
            val s = func(it)
            if (idMap.containsKey(s)) {
                idMap[s]!!
            } else {
                idMap[s] = idCounter
                idCounter++
                idMap[s]!!
            }
        }
    }
    fun onCreate(func: Holder<T, M>.() -> Unit) {
        onCreate = func
    }
    fun onBind(func: Holder<T, M>.() -> Unit) {
        onBind = func
    }
    fun onClick(func: Holder<T, M>.() -> Unit) {
        onClick = func
    }
    fun onRecycle(func: Holder<T, M>.() -> Unit) {
        onRecycle = func
    }

    fun build(): ItemType<T, M> {
        // The selector and id wrappers read the fields each time they run, so later
        // selector/idGetter calls still change this ItemType. The hook lambdas are passed as they
        // are now.
        return ItemType(layout, viewCreator, { item, _, _ -> selector(item) }, { item, _, _ -> idGetter(item) }, onCreate, onBind, onClick, onRecycle)
    }
}
