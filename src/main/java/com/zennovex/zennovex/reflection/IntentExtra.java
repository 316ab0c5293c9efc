/*
 * Runtime field annotation naming a Bundle key; when required is true and the key is absent,
 * IntentExtraManager throws.
 */
package com.zennovex.zennovex.reflection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IntentExtra {
    String value();
    boolean required() default true;
}
