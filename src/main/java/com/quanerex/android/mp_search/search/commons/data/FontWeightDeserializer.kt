/*
 * Reads a JSON string into a FontWeightStyle constant by comparing lowercased names, so "Bold" or
 * "bold" both yield BOLD.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FontWeightDeserializer : JsonDeserializer<FontWeightStyle> {
    /**
     * An unknown value such as "heavy" resolves to REGULAR instead of failing the parse.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FontWeightStyle =
        json.asString.let { str ->
            FontWeightStyle.values().find { it.name.lowercase() == str.lowercase() }
                ?: FontWeightStyle.REGULAR
        }
}
