/*
 * Gson uses this through BadgePosition's JsonAdapter. It reads the element as a string and
 * delegates to BadgePosition(type), so unrecognised values become LEFT.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class BadgePositionDeserializer : JsonDeserializer<BadgePosition> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): BadgePosition =
        BadgePosition(type = json.asString)
}
