/*
 * Collects item types, in declaration order, and an optional onSetItems transform, then hands both
 * to a new GenericRecyclerAdapter. The order of simpleItemType calls sets both the view type index
 * and the selector priority.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

class GenericRecyclerAdapterBuilder<T : Any, M> {

    private val itemTypes = arrayListOf<ItemType<T, M>>()
    private var onSetItems: (Items<T, M>) -> Items<T, M> = { it }

    fun onSetItems(func: Items<T, M>.() -> Items<T, M>) {
        // The receiver-style block is wrapped into a plain function; it replaces any earlier
        // transform.
        onSetItems = { func(it) }
    }

    fun simpleItemType(init: SimpleItemTypeBuilder<T, M>.() -> Unit) {
        val builder = SimpleItemTypeBuilder<T, M>()
        init.invoke(builder)
        itemTypes.add(builder.build())
    }

    fun build(): GenericRecyclerAdapter<T, M> {
        return GenericRecyclerAdapter(itemTypes, onSetItems)
    }
}
