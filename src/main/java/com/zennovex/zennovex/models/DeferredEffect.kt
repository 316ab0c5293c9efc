package com.zennovex.zennovex.models

import java.util.Date

/**
 * The raw effect and state strings are kept as given, so new names from elsewhere never fail to
 * load.
 */
interface DeferredEffect {
    val id: Int
    val triggerAt: Date?

    val effect: String?
    val state: String?

    // Unknown for a missing or unrecognised effect name
    fun getEffectType(): DeferredEffectType {
        // The try catch turns an unrecognised name into Unknown instead of letting valueOf throw.
        return try {
            effect?.let {
                DeferredEffectType.valueOf(it)
            } ?: DeferredEffectType.Unknown
        } catch (e: IllegalArgumentException) {
            DeferredEffectType.Unknown
        }
    }

    // Unknown for a missing or unrecognised state name
    fun getEffectState(): DeferredEffectState {
        return try {
            state?.let {
                DeferredEffectState.valueOf(it)
            } ?: DeferredEffectState.Unknown
        } catch (e: IllegalArgumentException) {
            DeferredEffectState.Unknown
        }
    }
}
