/*
 * Declares a single callback that takes an object to fill in.
 */
package com.zennovex.zennovex.reflection;

public interface Injector {
    void inject(Object object);
}
