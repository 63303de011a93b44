package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson adapter for the SDUI enums named in their @JsonAdapter. A wire string is matched, without
 * regard to case, against each constant's @SerializedName value and alternates and then its
 * constant name. An unknown string, or a value that is not a string, falls back to null instead of
 * failing the whole parse. Writing uses the @SerializedName value, or the constant name.
 */
internal class EnumWithFallbackAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (!Enum::class.java.isAssignableFrom(rawType) || rawType == Enum::class.java) return null
        // A constant with a body is a subclass of the enum class; its declaring enum holds the names.
        val enumClass = if (rawType.isEnum) rawType else rawType.superclass
        @Suppress("UNCHECKED_CAST")
        return EnumWithFallbackAdapter(enumClass.enumConstants.map { it as Enum<*> }, enumClass) as TypeAdapter<T>
    }

    private class EnumWithFallbackAdapter(
        constants: List<Enum<*>>,
        enumClass: Class<*>,
    ) : TypeAdapter<Enum<*>>() {

        private val byWireName = HashMap<String, Enum<*>>()
        private val wireNames = HashMap<Enum<*>, String>()

        init {
            for (constant in constants) {
                val annotation = enumClass.getField(constant.name).getAnnotation(SerializedName::class.java)
                val wireName = annotation?.value ?: constant.name
                wireNames[constant] = wireName
                byWireName.putIfAbsent(wireName.lowercase(), constant)
                annotation?.alternate?.forEach { byWireName.putIfAbsent(it.lowercase(), constant) }
            }
            // Constant names come last, so a wire name that equals another constant's name wins.
            for (constant in constants) {
                byWireName.putIfAbsent(constant.name.lowercase(), constant)
            }
        }

        override fun write(out: JsonWriter, value: Enum<*>?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(wireNames[value] ?: value.name)
            }
        }

        override fun read(reader: JsonReader): Enum<*>? {
            if (reader.peek() != JsonToken.STRING) {
                reader.skipValue()
                return null
            }
            return byWireName[reader.nextString().lowercase()]
        }
    }
}
