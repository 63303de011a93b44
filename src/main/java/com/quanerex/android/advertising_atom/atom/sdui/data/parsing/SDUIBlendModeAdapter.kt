/*
 * Maps blend-mode strings in JSON to SDUIBlendMode values and back. It falls back to NORMAL when
 * the input is not a string or matches no alias.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIBlendMode
import java.lang.reflect.Type

internal class SDUIBlendModeAdapter : JsonDeserializer<SDUIBlendMode>, JsonSerializer<SDUIBlendMode> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUIBlendMode {
        val raw = json.asStringOrNull() ?: return SDUIBlendMode.NORMAL
        // Lowercasing means "Multiply" and "MULTIPLY" are both looked up as "multiply".
        val key = raw.lowercase()
        return SDUIBlendMode.aliasMap[key] ?: SDUIBlendMode.NORMAL
    }

    override fun serialize(
        src: SDUIBlendMode,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A constant such as COLOR_DODGE would be written as "color-dodge".
        val apiName = src.name.lowercase().replace("_", "-")
        return JsonPrimitive(apiName)
    }
}
