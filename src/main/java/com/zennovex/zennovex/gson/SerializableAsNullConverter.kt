/*
 * Writes fields marked with SerializeNull as explicit JSON nulls. create returns an adapter only
 * for types whose own declared fields carry that annotation. The adapter first builds a tree with
 * the next adapter in Gson's chain. It then removes null entries for every other declared field,
 * and writes the tree with null serialization turned on. Reading is passed straight to that
 * delegate.
 */
package com.zennovex.zennovex.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SerializableAsNullConverter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val fields = type.rawType.declaredFields
        val nullableFields = fields
                .filter { it.declaredAnnotations.filter { it is SerializeNull }.isNotEmpty() }
                .map { it.name }
        // Returning null makes Gson use its other factories for this type.
        if (nullableFields.isEmpty()) return null
        val nonNullableFields = fields.map { it.name } - nullableFields
        return object : TypeAdapter<T>() {
            private val delegateAdapter = gson.getDelegateAdapter(this@SerializableAsNullConverter, type)
            private val elementAdapter = gson.getAdapter(JsonElement::class.java)


            override fun write(writer: JsonWriter, value: T) {

                val jsonTree = delegateAdapter.toJsonTree(value)
                // Trees that are not objects, such as a JSON null, have no fields to filter and
                // are written unchanged.
                if (!jsonTree.isJsonObject) {
                    elementAdapter.write(writer, jsonTree)
                    return
                }
                val jsonObject = jsonTree.asJsonObject

                nonNullableFields.forEach {
                    if (jsonObject[it] is JsonNull)
                        jsonObject.remove(it)
                }

                // The only JsonNull entries left belong to annotated fields, and this makes the
                // writer emit them.
                writer.setSerializeNulls(true)
                elementAdapter.write(writer, jsonObject)
            }

            override fun read(reader: JsonReader): T {
                return delegateAdapter.read(reader)
            }

        }
    }

}
