/*
 * Reads a JSON string into a FontSize constant by comparing names case-insensitively, and falls
 * back to BODYS when no name matches.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FontSizeDeserializer : JsonDeserializer<FontSize> {
    /**
     * Both sides are lowercased before comparing, so letter case in the JSON never changes the
     * result.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FontSize =
        json.asString.let { str ->
            FontSize.values().find { it.name.lowercase() == str.lowercase() } ?: FontSize.BODYS
        }
}
