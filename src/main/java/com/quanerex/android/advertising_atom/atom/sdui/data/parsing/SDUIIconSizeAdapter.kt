/*
 * Converts between JSON size strings and SDUIIconSize for Gson: reading looks up the lowercased
 * text in the enum's alias map and defaults to MEDIUM, while writing emits one short alias per
 * size.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIIconSize
import java.lang.reflect.Type

internal class SDUIIconSizeAdapter : JsonDeserializer<SDUIIconSize>, JsonSerializer<SDUIIconSize> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUIIconSize {
        return JsonFieldReader.readString(json)?.let { value ->
            SDUIIconSize.aliasMap[value.lowercase()] ?: SDUIIconSize.MEDIUM
        } ?: SDUIIconSize.MEDIUM
    }

    override fun serialize(
        src: SDUIIconSize,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // This when is an expression over the enum and must be exhaustive, so adding a size means
        // adding a branch here.
        val alias = when (src) {
            SDUIIconSize.SMALL -> "sm"
            SDUIIconSize.MEDIUM -> "md"
            SDUIIconSize.LARGE -> "lg"
            SDUIIconSize.EXTRA_LARGE -> "xl"
        }
        return JsonPrimitive(alias)
    }
}
