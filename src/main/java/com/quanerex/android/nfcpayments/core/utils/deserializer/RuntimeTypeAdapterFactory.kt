/*
 * A Gson TypeAdapterFactory that serializes one base class polymorphically by means of a string
 * label field. Subtypes are registered with unique labels before use. `create` then builds one
 * delegate adapter per subtype. On read, the label in the parsed JSON object selects a delegate.
 * On write, the value's exact runtime class selects the delegate and the label.
 */
package com.quanerex.android.nfcpayments.core.utils.deserializer

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String,
    private val maintainType: Boolean
) : TypeAdapterFactory {

    /**
     * Both maps are kept in sync by registerSubtype and stay one-to-one, so a label and its class
     * can each be found from the other.
     */
    private val labelToSubtype = linkedMapOf<String, Class<*>>()
    private val subtypeToLabel = linkedMapOf<Class<*>, String>()

    init {
        if (typeFieldName == null || baseType == null) {
            throw NullPointerException()
        }
    }

    /**
     * Registers the given subtype with the RuntimeTypeAdapterFactory under the given label.
     *
     * @param type The type to register.
     * @param label The label to associate with the type.
     * @throws IllegalArgumentException If the types or labels are not unique.
     */
    internal fun registerSubtype(type: Class<*>, label: String) {
        // The check runs before either insert, so a rejected registration leaves both maps
        // unchanged.
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw IllegalArgumentException("types and labels must be unique")
        }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // The match is on the exact raw type, so a request for a registered subtype itself returns
        // null and Gson picks another adapter for it.
        if (type.rawType != baseType) {
            return null
        }

        val labelToDelegate = linkedMapOf<String, TypeAdapter<*>>()
        val subtypeToDelegate = linkedMapOf<Class<*>, TypeAdapter<*>>()
        for ((label, subtype) in labelToSubtype) {
            // getDelegateAdapter skips this factory, which stops the subtype adapter from
            // resolving back to this one and recursing.
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }

        return object : TypeAdapter<R>() {

            @Suppress("UNCHECKED_CAST", "ThrowsCount")
            override fun read(input: JsonReader): R {
                // The whole object is parsed into a tree first, because the label field may appear
                // after other fields in the stream.
                val jsonElement = Streams.parse(input)
                val labelJsonElement = jsonElement.asJsonObject.get(typeFieldName)
                    ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")

                val label = labelJsonElement.asString
                val delegate = labelToDelegate[label]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named $label; did you forget to register a subtype?")

                // The tree passed to the delegate still contains the label field.
                return delegate.fromJsonTree(jsonElement) as R
            }

            @Suppress("UNCHECKED_CAST", "ThrowsCount")
            override fun write(out: JsonWriter, value: R) {
                // Lookup uses the exact runtime class, so an instance of an unregistered subclass
                // of a registered subtype has no label or delegate and is rejected.
                val valueType = checkNotNull(value)::class.java
                val label = subtypeToLabel[valueType]
                val delegate = subtypeToDelegate[valueType] as TypeAdapter<R>?
                    ?: throw JsonParseException("cannot serialize ${valueType.name}; did you forget to register a subtype?")

                val jsonObject = delegate.toJsonTree(value as R).asJsonObject

                // With maintainType set, the delegate's JSON is written unchanged and no label is
                // added by this adapter.
                if (maintainType) {
                    Streams.write(jsonObject, out)
                    return
                }

                // The label is added to the new object before the delegate's fields, so the
                // written JSON starts with the type field, for example {"type":"ttl_config", ...}.
                val clone = JsonObject()

                if (jsonObject.has(typeFieldName)) {
                    throw JsonParseException("cannot serialize ${valueType.name} because it already defines a field named $typeFieldName")
                }
                clone.add(typeFieldName, JsonPrimitive(label))

                for ((name, value) in jsonObject.entrySet()) {
                    clone.add(name, value)
                }

                Streams.write(clone, out)
            }
        }.nullSafe()
    }

    companion object {
        inline fun <reified T> of(
            baseType: Class<*>,
            typeFieldName: String,
            maintainType: Boolean
        ): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName, maintainType)
    }
}
