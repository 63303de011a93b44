/*
 * Base Gson serializer and deserializer for enums that matches names without regard to case.
 * Reading gives null instead of throwing when the input is not a primitive or matches no constant.
 * Writing emits the constant name in upper case.
 */
package com.quanerex.android.ccapsdui.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

abstract class EnumJsonAdapter<T : Enum<T>>(private val type: Class<T>) :
    JsonDeserializer<T>,
    JsonSerializer<T> {

    /**
     * Converts the string representation of the enum to the
     * corresponding enum instance.
     */
    private fun fromString(value: String): T? =
        type.enumConstants?.find {
            // Both sides are upper-cased with Locale.ROOT, so "active" and "Active" both match a
            // constant named ACTIVE.
            it.name.uppercase(Locale.ROOT) ==
                value.uppercase(Locale.ROOT)
        }

    /**
     * Converts the enum instance to a string representation.
     */
    private fun toNameString(src: T?): String? =
        src?.name?.uppercase(Locale.ROOT)

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T? =
        runCatching {
            // Objects, arrays and JSON null fall through to null. A number such as 1 is read as
            // its text "1", which no enum name can equal.
            if (json != null && json.isJsonPrimitive) {
                fromString(json.asJsonPrimitive.asString)
            } else {
                null
            }
        }.getOrNull()

    /**
     * Output is always upper case, and case-insensitive reading maps it back to the same constant.
     */
    override fun serialize(
        src: T?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        JsonPrimitive(toNameString(src))
}
