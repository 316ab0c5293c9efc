/*
 * Lists the effect states; DeferredEffect maps unknown names to Unknown.
 */
package com.zennovex.zennovex.models

enum class DeferredEffectState {
    Unknown,
    Pending,
    Executed,
    Canceled
}
