/*
 * Chooses the concrete BodyItem class for a JSON object from its "type" string, then hands the
 * same element back to Gson's context to fill that class. Input that is not a JSON object fails at
 * asJsonObject, before any type is read.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.deserialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.transfers_components.clipboard_core.domain.models.BodyItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.RowItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.TitleItem
import java.lang.reflect.Type

internal class BodyItemDeserializer : JsonDeserializer<BodyItem> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BodyItem =
        json.asJsonObject
            .let { jsonObject ->
                jsonObject.get("type").asString
            }.let { controlType ->
                when (controlType) {
                    "title" -> {
                        // The whole object, its "type" key included, is passed on, so TitleItem
                        // reads its fields through its own mapping.
                        context.deserialize(json, TitleItem::class.java)
                    }
                    "card", "row" -> {
                        // Both "card" and "row" produce a RowItem. After this point the two tags
                        // can only be told apart if RowItem keeps the type itself.
                        context.deserialize(json, RowItem::class.java)
                    }
                    else -> {
                        // Matching is exact and case-sensitive, so "Title" or "ROW" lands here,
                        // and the whole parse fails.
                        throw JsonParseException("Unknown type: $controlType")
                    }
                }
            }
}
