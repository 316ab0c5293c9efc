package com.zennovex.zennovex.gson

/**
 * Gson uses reflection which is lazy. Fields are only serialized when they are set,
 * So you can ignore nulls when creating objects without having nullable declarations.
 *
 * But in some cases you want to override this behavior and always send field,
 * even if they are null.
 *
 * By Annotating a field with this annotation, the default laziness is overridden.
 * You need to register the SerializableAsNullConverter TypeAdapterFactory
 * to get this annotation to work.

 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
