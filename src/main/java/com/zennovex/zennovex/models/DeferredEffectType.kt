/*
 * Lists the effect types; DeferredEffect maps unrecognised effect names to Unknown.
 */
package com.zennovex.zennovex.models

enum class DeferredEffectType {
    Unknown,
    DowngradePermission
}
