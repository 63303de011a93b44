package com.quanerex.android.wallet.home.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

/**
 * Card Style deserializer class
 * Matches the JSON value against the [CardStyle] types, ignoring case.
 * Unknown types fall back to [CardStyle.ELEVATED].
 */
internal class CardStyleDeserializer : JsonDeserializer<CardStyle> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CardStyle {
        val jsonString = json.asString
        // Locale.ROOT keeps lowercasing the same on every device locale. For example, "flat" gives
        // FLAT and an unknown value gives ELEVATED.
        return CardStyle.values().find { it.type.lowercase(Locale.ROOT) == jsonString.lowercase(Locale.ROOT) } ?: CardStyle.ELEVATED
    }
}
