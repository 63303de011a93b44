package com.quanerex.android.ccapsdui.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Generic JSON adapter that handles the standard SDUI pattern where objects should include:
 * - A "type" field naming the registered type
 * - Support for polymorphic deserialization based on the "type" field
 *
 * This adapter handles both deserialization and serialization:
 * - Deserialization: Creates objects of type T based on the "type" field, looked up upper-cased in the registry
 * - Serialization: Adds the "type" field to the JSON object
 */
internal abstract class TypedJsonAdapter<T : Any>(
    private val registry: Map<String, Class<out Any>>
) : JsonDeserializer<T?>, JsonSerializer<T?> {

    /**
     * Written on serialize and read on deserialize, so both directions agree on the discriminator
     * field.
     */
    companion object {
        private const val TYPE_KEY = "type"
    }

    /**
     * Returns null instead of throwing for a non-object, a missing or unregistered "type", or any
     * failure inside nested deserialization.
     */
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): T? = runCatching {
        if (jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject
            val typeName = if (jsonObject.has(TYPE_KEY)) jsonObject.get(TYPE_KEY).asString else null
            // Upper-cased before lookup, so "text" and "Text" both resolve to key "TEXT"; registry
            // keys must be upper-case to ever match.
            val tClass = typeName?.uppercase()?.let { registry[it] }
            // Deserializes with the concrete registered class, not the declared type.
            tClass?.let { context.deserialize<T>(jsonObject, it) }
        } else {
            null
        }
    }.getOrNull()

    override fun serialize(
        src: T?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        if (src == null) return null
        val typeName = src.javaClass.name
        // Reverse lookup by class name; linear scan, first key wins if several map to one class,
        // null when the class is unregistered.
        val typeValue = registry.filter { it.value.name == typeName }.keys.firstOrNull()
        val jsonElement = context?.serialize(src)
        // Overwrites any "type" property the delegate already produced.
        jsonElement?.asJsonObject?.addProperty(TYPE_KEY, typeValue)
        return jsonElement
    }
}
