/*
 * Runtime marker for fields that PersistentManager writes into a saved-state Bundle and restores
 * from it.
 */
package com.zennovex.zennovex.reflection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Persistent {}
