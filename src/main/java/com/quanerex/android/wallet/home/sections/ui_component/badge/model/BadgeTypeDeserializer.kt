/*
 * Lets Gson read a badge type from a JSON string, turning any unknown value into ICON through
 * BadgeType.type instead of failing.
 */
package com.quanerex.android.wallet.home.sections.ui_component.badge.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Custom deserializer for the [BadgeType] class.
 */
internal class BadgeTypeDeserializer : JsonDeserializer<BadgeType> {
    /**
     * A JSON object here makes asString throw instead of falling back to ICON.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BadgeType = BadgeType.type(json.asString)
}
