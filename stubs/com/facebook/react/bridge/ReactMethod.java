// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// Marks a native module method that the JS side may call; ReactContext.callNativeMethod finds it by reflection.
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * No isBlockingSynchronousMethod element, unlike React Native.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
}
