/*
 * Turns a JSON string into a ColorStyle by comparing lowercased names, so "Caution" and "CAUTION"
 * both give CAUTION.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class ColorStyleDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any {
        // An object or null here makes asString throw before the PRIMARY fallback is reached.
        val colorStyleString = json.asString
        ColorStyle.values().forEach {
            // Locale.ROOT keeps lowercasing the same on every device locale.
            if (it.name.lowercase(Locale.ROOT) == colorStyleString.lowercase(Locale.ROOT)) {
                return it
            }
        }
        // Unknown style names fall back to PRIMARY.
        return ColorStyle.PRIMARY
    }
}
