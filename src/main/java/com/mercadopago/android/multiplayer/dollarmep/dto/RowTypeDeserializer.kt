/*
 * Maps a JSON string to a RowType by its uppercased constant name and falls back to UNKNOWN. The
 * companion function holds the logic so it can be called without an instance, and deserialize only
 * delegates to it.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class RowTypeDeserializer : JsonDeserializer<RowType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RowType {
        return parseRowType(json, typeOfT, context)
    }

    companion object {
        fun parseRowType(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): RowType {
            return try {
                // Uppercasing with Locale.ROOT keeps the result the same on every device locale,
                // so "empty_state_card" matches EMPTY_STATE_CARD.
                RowType.valueOf(json.asString.uppercase(Locale.ROOT))
            } catch (ex: IllegalArgumentException) {
                RowType.UNKNOWN
            }
        }
    }
}
