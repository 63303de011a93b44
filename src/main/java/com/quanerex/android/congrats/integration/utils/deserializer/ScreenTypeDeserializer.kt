/*
 * Converts ScreenType to and from JSON in two shapes: a bare string, or an object holding the
 * string under "screen_type". Reading accepts both and passes the string to toScreenType,
 * returning null for any other JSON. Writing picks the shape from the declared type Gson passes
 * in, so the same value may be written either way.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.feedbackscreen.toScreenType
import java.lang.reflect.Type

class ScreenTypeDeserializer : JsonDeserializer<ScreenType?>, JsonSerializer<Any?> {
    override fun deserialize(
        element: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ScreenType? {
        return if (element is JsonPrimitive) {
            if (element.isString) toScreenType(element.asString) else null
        } else if (element is JsonObject) {
            if (element.has("screen_type")) toScreenType(element["screen_type"].asString) else null
        } else {
            null
        }
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        val screenType = src as ScreenType? ?: return null
        // For a Simple screen type, the string written is its color's enum name rather than a type
        // name.
        val screenTypeRawValue =
            if (screenType is ScreenType.Simple) screenType.color.name else screenType.typeName

        // Only a declared type exactly equal to ScreenType yields a bare string; subclasses and
        // other types get the wrapped object.
        return if (typeOfSrc == ScreenType::class.java) {
            JsonPrimitive(screenTypeRawValue)
        } else {
            JsonObject().apply {
                add("screen_type", JsonPrimitive(screenTypeRawValue))
            }
        }
    }
}
