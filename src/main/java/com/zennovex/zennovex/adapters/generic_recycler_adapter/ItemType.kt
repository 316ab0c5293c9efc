/*
 * Holds a layout id or a view factory together with callbacks that decide which items match, their
 * ids, and what runs on create, bind, click and recycle.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

import android.view.View

/**
 * By default every item matches, and its id is its index.
 */
class ItemType<T : Any, M>(
    val layout: Int = 0,
    val viewCreator: (() -> View)? = null,
    val selector: (item: T, index: Int, metaData: M?) -> Boolean = {_, _, _ -> true },
    val idGetter: (item: T, index: Int, metaData: M?) -> Int = {_, index: Int, _ -> index},
    val onCreate: (Holder<T, M>) -> Unit = { },
    val onBind: (Holder<T, M>) -> Unit = { },
    val onClick: ((Holder<T, M>) -> Unit)? = null,
    val onRecycle: (Holder<T, M>) -> Unit = { }
)
