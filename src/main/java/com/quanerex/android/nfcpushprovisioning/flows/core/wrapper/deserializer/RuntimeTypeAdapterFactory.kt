package com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer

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
import java.io.IOException

/**
 * Handles one base type: JSON carries a label field naming the concrete subtype, and the factory
 * maps labels to registered classes both ways.
 */
internal class RuntimeTypeAdapterFactory<T : Any>
/**
 * @param baseType The base type for all types supported by this factory
 * @param typeFieldName Property that will hold the info about the subtype used to deserialize
 * @param maintainType If set is true then no new property will be created and the subtypeName will be not used
 */
private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String,
    private val maintainType: Boolean,
    ): TypeAdapterFactory {

    private val labelToType: MutableMap<String, Class<*>> = mutableMapOf()
    private val typeToLabel: MutableMap<Class<*>, String> = mutableMapOf()

    companion object {
        /**
         * Returns a factory for type adapters that register a set of subtypes. This set will map an
         * arbitrary string (called a <i>label</i>) that's included in the serialized form to a <i>subtype</i> of
         * <i>baseType</i>.
         *
         * @param <T> The base type for all types supported by this factory
         * @param baseType The base type for all types supported by this factory
         * @param typeFieldName Property that will hold the info about the subtype used to deserialize
         * @param maintainType If set is true then no new property will be created and the subtypeName will be not used
         */
        fun <T : Any> fromCustomType(
            baseType: Class<*>,
            typeFieldName: String,
            maintainType: Boolean = false
        ): RuntimeTypeAdapterFactory<T> = RuntimeTypeAdapterFactory(
            baseType,
            typeFieldName,
            maintainType
        )
    }

    /**
     * Registers a subtype with the type factory, every subtype need to be registered here.
     *
     */
    fun registerSubtype(
        type: Class<*>,
        label: String,
    ) {
        // Labels and types must map one-to-one so reading and writing stay inverse; a repeated
        // type or label throws IllegalArgumentException.
        require(!(type in typeToLabel || label in labelToType)) { "types and labels must be unique" }
        labelToType[label] = type
        typeToLabel[type] = label
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only the exact base class matches. Asking for a subtype directly returns null, so Gson
        // falls back to its default adapter without the label.
        if (type.rawType != baseType) return null

        val labelToDelegate: MutableMap<String, TypeAdapter<out Any>> = mutableMapOf()
        val typeToDelegate: MutableMap<Class<*>, TypeAdapter<out Any>> = mutableMapOf()
        // The delegate maps are a snapshot. Subtypes registered after Gson first requests the base
        // type are missing from that adapter.
        for ((key, value1) in labelToType) {
            // getDelegateAdapter skips this factory, so a subtype's adapter cannot loop back into
            // this one.
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(value1))
            labelToDelegate[key] = delegate
            typeToDelegate[value1] = delegate
        }

        return object : TypeAdapter<Any>() { //Treating this as Any, it will be cast to its types when it gets deserialized
            override fun read(`in`: JsonReader): Any {
                // The whole object is parsed first because the label may appear after other
                // fields. The label stays in the tree handed to the delegate.
                val jsonElement = Streams.parse(`in`)
                val labelJsonElement = jsonElement.asJsonObject.get(typeFieldName)
                ?: throw com.google.gson.JsonParseException("cannot deserialize " + baseType +
                        " because it does not define a field named " + typeFieldName)
                // A label that is not a primitive, such as an object or array, makes asString
                // throw.
                val label = labelJsonElement.asString
                @Suppress("UNCHECKED_CAST")
                val delegate: TypeAdapter<Any> = labelToDelegate[label] as TypeAdapter<Any>?
                    ?: throw com.google.gson.JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?")
                return delegate.fromJsonTree(jsonElement)
            }

            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: Any) {
                // Lookup uses the exact runtime class, so a subclass of a registered subtype is
                // not found.
                val valueClass = value.javaClass

                val label = typeToLabel[valueClass]
                @Suppress("UNCHECKED_CAST")
                val delegate: TypeAdapter<Any> = typeToDelegate[valueClass] as TypeAdapter<Any>?
                    ?: throw com.google.gson.JsonParseException("cannot serialize " + valueClass.name
                            + "; did you forget to register a subtype?")
                val jsonObject: JsonObject = delegate.toJsonTree(value).asJsonObject

                // When maintainType is set, the subtype must already serialize its own label
                // field; the registered label is not written.
                if(maintainType) {
                    Streams.write(jsonObject, out)
                } else {
                    if (jsonObject.has(typeFieldName)) {
                        throw com.google.gson.JsonParseException("cannot serialize " + valueClass.name
                                + " because it already defines a field named " + typeFieldName)
                    }

                    // The label goes first, followed by the delegate's fields, e.g.
                    // {"action_type":"track", ...}.
                    val clone = JsonObject()
                    clone.add(typeFieldName, JsonPrimitive(label))
                    for ((key, value1) in jsonObject.entrySet()) clone.add(key as String, value1)
                    Streams.write(clone, out)
                }
            }
        }.nullSafe() as TypeAdapter<T>
    }
}
