/*
 * Reflection helpers used by both managers to find annotated fields, test for lists and read a
 * field's element type.
 */
package com.zennovex.zennovex.reflection;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

class ReflectionUtils {
    static List<Field> findFieldsWithAnnotation(Class<?> activity, Class<? extends Annotation> annotation) {
        List<Field> fields = new ArrayList<>();
        // Walks up from the class through each superclass, so inherited fields are included after
        // the subclass's own, all made accessible.
        for (Class<?> type = activity; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        return fields;
    }

    static boolean isList(Class<?> type) {
        return List.class.isAssignableFrom(type);
    }

    static Class<?> getTemplateType(Field field) {
        // Takes the first type argument; for example, List<String> gives String. A raw or wildcard
        // type fails the cast.
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }
}
