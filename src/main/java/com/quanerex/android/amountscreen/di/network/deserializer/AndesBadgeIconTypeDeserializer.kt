/*
 * Converts AndesBadgeIconType to and from JSON colour-name strings for Gson, mapping ORANGE, RED,
 * GREEN and ACCENT to WARNING, ERROR, SUCCESS and HIGHLIGHT in both directions.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import java.lang.reflect.Type

internal class AndesBadgeIconTypeDeserializer : JsonDeserializer<AndesBadgeIconType?>,
    JsonSerializer<AndesBadgeIconType?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AndesBadgeIconType? {
        // When asString throws, for example on a JSON object, runCatching yields null instead of
        // failing the whole parse; an unknown string also gives null.
        return runCatching {
            when (json.asString) {
                "ORANGE" -> AndesBadgeIconType.WARNING
                "RED" -> AndesBadgeIconType.ERROR
                "GREEN" -> AndesBadgeIconType.SUCCESS
                "ACCENT" -> AndesBadgeIconType.HIGHLIGHT
                else -> null
            }
        }.getOrNull()
    }

    override fun serialize(
        src: AndesBadgeIconType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        // Any other value, including a null src, leaves reference null, which Gson's context
        // serializes as JSON null.
        val reference = when(src) {
            AndesBadgeIconType.HIGHLIGHT -> "ACCENT"
            AndesBadgeIconType.SUCCESS -> "GREEN"
            AndesBadgeIconType.WARNING -> "ORANGE"
            AndesBadgeIconType.ERROR -> "RED"
            else -> null
        }
        return context.serialize(reference)
    }
}
