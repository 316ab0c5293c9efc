/*
 * Wraps one shared Gson instance in static methods that turn objects into JSON text or trees and
 * parse text or trees back into a given class. Each public method is static synchronized, so calls
 * from different threads take the class lock one at a time. The Gson instance is built once, with
 * an exclusion strategy that drops values of type kotlin.Lazy.
 */
package com.zennovex.zennovex.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Generic JSON parsing.
 *
 * <b>All methods are synchronized.</b>
 * TODO serialize/deserialize Kotlin Date objects
 */
public class Json {

    private static final Gson gson =
            new GsonBuilder()
                    // don't serialize kotlin.Lazy values (property delegates).
                    .setExclusionStrategies(new LazyDelegateExclusionStrategy())
                    .create();

    public static synchronized String stringify(Object obj) {
        return gson.toJson(obj);
    }

    public static synchronized JsonElement toJson(Object obj) {
        return gson.toJsonTree(obj);
    }

    public static synchronized JsonObject toJsonObject(Object obj) {
        // getAsJsonObject throws IllegalStateException when obj serializes to something other than
        // a JSON object, such as an array or a primitive.
        return gson.toJsonTree(obj).getAsJsonObject();
    }

    public static synchronized <T> T parse(String json, Class<T> klass) {
        // A null input returns null without reaching Gson.
        return json == null ? null : gson.fromJson(json, klass);
    }

    public static synchronized <T> T parse(JsonElement json, Class<T> klass) {
        return json == null ? null : gson.fromJson(json, klass);
    }


    private static class LazyDelegateExclusionStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return clazz == kotlin.Lazy.class;
        }
    }
}
