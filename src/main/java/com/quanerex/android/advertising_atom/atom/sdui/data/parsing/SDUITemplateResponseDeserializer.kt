/*
 * Builds an SDUITemplateResponse from a JSON object by hand. It reads the two id strings directly
 * and passes refresh, layout and payload to the Gson context, so any adapter registered for those
 * types applies. Input that is not an object fails with JsonParseException. A nested field that is
 * absent or has the wrong type becomes null instead of an error.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.JsonValue
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUITemplateResponse
import java.lang.reflect.Type

internal class SDUITemplateResponseDeserializer : JsonDeserializer<SDUITemplateResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUITemplateResponse {
        if (!json.isJsonObject) throw JsonParseException("Expected JSON object for SDUITemplateResponse")
        val obj = json.asJsonObject

        val templateId = obj.readStringField("template_id")
        val templateVariationId = obj.readStringField("template_variation_id")
        // takeIf rejects both a JSON null and a non-object value such as a string, so refresh is
        // null in those cases rather than failing to parse.
        val refresh = obj.get("refresh")?.takeIf { !it.isJsonNull && it.isJsonObject }
            ?.let { context.deserialize<com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIRefresh>(it, com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIRefresh::class.java) }
        val layout = obj.get("layout")?.takeIf { !it.isJsonNull && it.isJsonObject }
            ?.let { context.deserialize<com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent>(it, com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent::class.java) }
        // The anonymous TypeToken keeps the generic Map<String, JsonValue> type at runtime, so
        // Gson can deserialize each map value as a JsonValue.
        val payload = obj.get("payload")?.takeIf { it.isJsonObject }
            ?.let { context.deserialize<Map<String, JsonValue>>(it, object : com.google.gson.reflect.TypeToken<Map<String, JsonValue>>() {}.type) }

        return SDUITemplateResponse(
            templateId = templateId,
            templateVariationId = templateVariationId,
            refresh = refresh,
            layout = layout,
            payload = payload
        )
    }
}
