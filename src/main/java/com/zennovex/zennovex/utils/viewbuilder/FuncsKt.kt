/*
 * Entry points that create a root layout builder and run its block on it; the builder they return
 * is not added to any parent's child list.
 */
@file:JvmName("FuncsKt")

package com.zennovex.zennovex.utils.viewbuilder

fun relativeLayout(init: RelativeLayoutBuilder.() -> Unit): RelativeLayoutBuilder {
    val builder = RelativeLayoutBuilder()
    builder.init()
    return builder
}

fun linearLayout(init: LinearLayoutBuilder.() -> Unit): LinearLayoutBuilder {
    val builder = LinearLayoutBuilder()
    builder.init()
    return builder
}
