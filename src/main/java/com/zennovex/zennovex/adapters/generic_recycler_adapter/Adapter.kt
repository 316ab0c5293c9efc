/*
 * DSL entry point: runs the init block on a new builder and returns the adapter it builds.
 */
package com.zennovex.zennovex.adapters.generic_recycler_adapter

fun <T : Any, M> adapter(init: GenericRecyclerAdapterBuilder<T, M>.() -> Unit): GenericRecyclerAdapter<T, M> {
    val adapterBuilder = GenericRecyclerAdapterBuilder<T, M>()
    init.invoke(adapterBuilder)
    return adapterBuilder.build()
}
