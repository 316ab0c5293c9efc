/*
 * Copies values from an Android Bundle into an object's @IntentExtra fields, converting each one
 * by its declared type. loadExtras gets the annotated fields, inherited ones included, from a
 * per-class cache that getFields fills once. It then reads the key each annotation names and sets
 * the field reflectively.
 */
package com.zennovex.zennovex.reflection;

import android.os.Bundle;

import com.zennovex.zennovex.utils.Json;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IntentExtraManager {
    /**
     * Maps each concrete class to its annotated fields; entries are added once and never removed.
     */
    private static final Map<Class<?>, List<Field>> cache = new ConcurrentHashMap<>();

    public static void loadExtras(Object activity, Bundle extras) {
        // A null bundle leaves every field untouched, even required ones, so no missing-extra
        // error is raised.
        if (extras == null) return;

        for (Field field : getFields(activity)) {
            try {
                Class<?> type = field.getType();
                IntentExtra extraAnnotation = field.getAnnotation(IntentExtra.class);
                // An absent key throws for a required extra and otherwise skips the field, which
                // keeps its current value.
                if (!extras.containsKey(extraAnnotation.value()))
                    if (extraAnnotation.required()) throw new RuntimeException("intent extra '" + extraAnnotation.value() + "' is required for class " + activity.getClass().getSimpleName());
                    else continue;

                // List fields expect a string array list of JSON texts, each parsed into the
                // field's element type; if that list is null the field is left as it is.
                if (ReflectionUtils.isList(type)) {
                    Class<?> innerType = ReflectionUtils.getTemplateType(field);
                    ArrayList<String> extraList = extras.getStringArrayList(extraAnnotation.value());
                    if (extraList != null) {
                        List<Object> list = new ArrayList<>();
                        for (String item : extraList) list.add(Json.parse(item, innerType));
                        field.set(activity, list);
                    }
                }
                else {
                    Object value;
                    // Primitives, their boxed types and String are read directly, Date is read as
                    // a Serializable, and any other type is parsed from a JSON string.
                    if (type == Integer.class || type == int.class) value = extras.getInt(extraAnnotation.value());
                    else if (type == Long.class || type == long.class) value = extras.getLong(extraAnnotation.value());
                    else if (type == Boolean.class || type == boolean.class) value = extras.getBoolean(extraAnnotation.value());
                    else if (type == Float.class || type == float.class) value = extras.getFloat(extraAnnotation.value());
                    else if (type == Double.class || type == double.class) value = extras.getDouble(extraAnnotation.value());
                    else if (type == String.class) value = extras.getString(extraAnnotation.value());
                    else if (type == Date.class) value = extras.getSerializable(extraAnnotation.value());
                    else value = Json.parse(extras.getString(extraAnnotation.value()), type);
                    field.set(activity, value);
                }
            }
            catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    private static List<Field> getFields(Object activity) {
        List<Field> fields = cache.get(activity.getClass());
        if (fields == null) {
            // Double-checked lookup: the lock is taken only on a cache miss, and the second lookup
            // stops two threads from scanning the same class twice.
            synchronized (IntentExtraManager.class) {
                fields = cache.get(activity.getClass());
                if (fields == null) {
                    fields = ReflectionUtils.findFieldsWithAnnotation(activity.getClass(), IntentExtra.class);
                    cache.put(activity.getClass(), fields);
                }
            }
        }

        return fields;
    }
}
