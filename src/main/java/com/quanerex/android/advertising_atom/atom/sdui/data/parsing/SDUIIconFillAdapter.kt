/*
 * Converts between JSON text and SDUIIconFill for Gson: reading is lenient and falls back to
 * OUTLINED, and writing emits the lowercase enum name.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIIconFill
import java.lang.reflect.Type

internal class SDUIIconFillAdapter : JsonDeserializer<SDUIIconFill>, JsonSerializer<SDUIIconFill> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUIIconFill {
        return JsonFieldReader.readString(json)?.let {
            // Matching ignores case, so "Filled" and "FILL" both give FILLED, while any other
            // string, such as "outline", gives OUTLINED, as does a null read result.
            when (it.lowercase()) {
                "filled", "fill" -> SDUIIconFill.FILLED
                else -> SDUIIconFill.OUTLINED
            }
        } ?: SDUIIconFill.OUTLINED
    }

    override fun serialize(
        src: SDUIIconFill,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // FILLED is written as "filled", which deserialize maps back to FILLED.
        return JsonPrimitive(src.name.lowercase())
    }
}
