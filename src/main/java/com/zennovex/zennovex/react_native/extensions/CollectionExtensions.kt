/*
 * Copies every entry of a string map into a new React Native map using putString.
 */
package com.zennovex.zennovex.react_native.extensions

import com.facebook.react.bridge.WritableNativeMap

fun Map<String, String>.toReact(): WritableNativeMap =
    WritableNativeMap().apply { forEach { putString(it.key, it.value) } }
