/*
 * Reads a footer object's "type" string and delegates to the Gson context for the matching class.
 * Only "button" is mapped, to ButtonItem, and every other tag throws JsonParseException.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.deserialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ButtonItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.FooterItem
import java.lang.reflect.Type

internal class FooterItemDeserializer : JsonDeserializer<FooterItem> {

    companion object {
        /**
         * This is the single tag that the when accepts. The comparison is exact string equality.
         */
        private const val BUTTON_TYPE = "button"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FooterItem =
        json.asJsonObject
            .let { jsonObject ->
                jsonObject.get("type").asString
            }.let { controlType ->
                when (controlType) {
                    BUTTON_TYPE -> {
                        // The full element is handed on, so the context reads ButtonItem's "props"
                        // and "actions" keys through its @SerializedName names.
                        context.deserialize(json, ButtonItem::class.java)
                    }
                    else -> {
                        // An unknown tag aborts the entire parse instead of skipping the item.
                        throw JsonParseException("Unknown type: $controlType")
                    }
                }
            }
}
