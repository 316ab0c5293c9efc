/*
 * Holds an item list with optional metadata.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

data class Items<T : Any, M>(val items: List<T>, val metaData: M?) {
    /**
     * Returns a new instance with the item added last, keeping the same metaData.
     */
    fun append(item: T): Items<T, M> {
        return Items(
            items.plus(item),
            metaData
        )
    }

}
