/*
 * Saves an object's @Persistent fields into a Bundle as JSON and later writes them back. saveState
 * packs each non-null field under its field name into a nested Bundle, which is stored under the
 * object's simple class name. restoreState reads that nested Bundle and parses each entry by the
 * field's type. Both methods share a per-class field cache and log how long their pass took.
 */
package com.zennovex.zennovex.reflection;

import android.os.Bundle;

import com.zennovex.zennovex.extensions.any.AnyKt;
import com.zennovex.zennovex.utils.Json;
import com.zennovex.zennovex.utils.ObsField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class PersistentManager {
    private static final String TAG = "PersistentManager";

    private static final Map<Class<?>, List<Field>> cache = new ConcurrentHashMap<>();

    public static void saveState(Object activity, Bundle state) {
        if (state == null) return;
        // Fields collect in a separate Bundle so that a single key per class holds them all.
        Bundle persistentState = new Bundle();

        List<Field> fields = getFields(activity);

        long start = System.currentTimeMillis();
        for (Field field : fields) {
            try {
                // A list is stored as a string array list with one JSON text per element, which is
                // the form restoreState parses back.
                if (ReflectionUtils.isList(field.getType())) {
                    List values = (List) field.get(activity);
                    if (values != null) {
                        ArrayList<String> saveableList = new ArrayList<>();
                        for (Object value : values) saveableList.add(Json.stringify(value));
                        persistentState.putStringArrayList(field.getName(), saveableList);
                    }
                }
                else {
                    Object value = field.get(activity);
                    // Null fields are not written, so after a restore such a field keeps whatever
                    // value it had.
                    if (value != null) {
                        // Observable holders are unwrapped, so only their current value is saved
                        // and not the holder object.
                        if (value instanceof BehaviorSubject) {
                            BehaviorSubject behaviorSubject = (BehaviorSubject) value;
                            value = behaviorSubject.getValue();
                        }
                        else if (value instanceof ObsField) {
                            ObsField obsField = (ObsField) value;
                            value = obsField.getValue();
                        }
                        String json = Json.stringify(value);
                        persistentState.putString(field.getName(), json);
                    }
                }
            }
            catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

        // An empty nested Bundle is not stored, and restoreState then returns early when the
        // lookup gives null.
        if (!persistentState.isEmpty()) state.putBundle(getBundleName(activity), persistentState);

        AnyKt.log(TAG, activity.getClass().getSimpleName() + " saveState took " + (System.currentTimeMillis() - start) + " ms");
    }

    public static void restoreState(Object activity, Bundle state) {
        if (state == null) return;
        // Looked up by the same simple class name that saveState used, so saving and restoring
        // must use the same class.
        Bundle persistentState = state.getBundle(getBundleName(activity));
        if (persistentState == null) return;

        List<Field> fields = getFields(activity);

        long start = System.currentTimeMillis();
        for (Field field : fields) {
            try {
                Timber.d("Restoring field: %s.%s", activity.getClass().getSimpleName(), field.getName());

                if (ReflectionUtils.isList(field.getType())) {
                    // The element type comes from the field's generic argument; for example,
                    // List<Item> parses each string as an Item.
                    Class<?> innerType = ReflectionUtils.getTemplateType(field);
                    ArrayList<String> saveableList = persistentState.getStringArrayList(field.getName());
                    if (saveableList != null) {
                        List<Object> list = new ArrayList<>();
                        for (String item : saveableList) list.add(Json.parse(item, innerType));
                        field.set(activity, list);
                    }
                }
                else {
                    String json = persistentState.getString(field.getName());
                    if (json != null) {
                        Object value;
                        // Holder fields are not replaced; the existing instance receives the
                        // parsed value, so the field must already hold a non-null holder before
                        // restoreState is called.
                        if (BehaviorSubject.class.isAssignableFrom(field.getType())) {
                            BehaviorSubject behaviorSubject = (BehaviorSubject) field.get(activity);
                            value = Json.parse(json, ReflectionUtils.getTemplateType(field));
                            Timber.d("value: %s", value);
                            behaviorSubject.onNext(value);
                        }
                        else if (ObsField.class.isAssignableFrom(field.getType())) {
                            ObsField obsField = (ObsField) field.get(activity);
                            value = Json.parse(json, ReflectionUtils.getTemplateType(field));
                            Timber.d("value: %s", value);
                            obsField.setValue(value);
                        }
                        else {
                            // Any other field is overwritten with a new object parsed into its
                            // declared type.
                            value = Json.parse(json, field.getType());
                            Timber.d("value: %s", value);
                            field.set(activity, value);
                        }
                    }
                }
            }
            catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

        AnyKt.log(TAG, activity.getClass().getSimpleName() + " restoreState took " + (System.currentTimeMillis() - start) + " ms");
    }

    /**
     * The key is the class's simple name without its package; for example, a class named
     * MainActivity uses the key MainActivity.
     */
    private static String getBundleName(Object activity) {
        return activity.getClass().getSimpleName();
    }

    private static List<Field> getFields(Object activity) {
        // Same double-checked cache as in IntentExtraManager, but keyed on @Persistent and held
        // separately.
        List<Field> fields = cache.get(activity.getClass());
        if (fields == null) {
            synchronized (PersistentManager.class) {
                fields = cache.get(activity.getClass());
                if (fields == null) {
                    fields = ReflectionUtils.findFieldsWithAnnotation(activity.getClass(), Persistent.class);
                    cache.put(activity.getClass(), fields);
                }
            }
        }

        return fields;
    }
}
