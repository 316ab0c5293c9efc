/*
 * Extends DeferredEffect with optional details whose type each implementation fixes.
 */
package com.zennovex.zennovex.models

interface TypedDeferredEffect<T> : DeferredEffect {
    val details: T?
}
