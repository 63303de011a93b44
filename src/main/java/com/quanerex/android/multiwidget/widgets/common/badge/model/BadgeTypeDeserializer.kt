/*
 * Gson deserializer that turns a JSON string into a BadgeType by comparing it with each constant's
 * type key.
 */
package com.quanerex.android.multiwidget.widgets.common.badge.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BadgeTypeDeserializer : JsonDeserializer<BadgeType> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): BadgeType {
        // The match is exact and case-sensitive, so "pill" gives PILL but "Pill" gives ICON.
        val type = json.asString
        // Unknown types fall back to ICON
        return BadgeType.values().firstOrNull { it.type == type } ?: BadgeType.ICON
    }
}
