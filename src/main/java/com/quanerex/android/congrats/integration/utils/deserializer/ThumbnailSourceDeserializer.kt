/*
 * Resolves the "type" field through SourceType to a class name, loads that class by reflection and
 * lets Gson deserialize the whole object as that concrete Thumbnail.Source.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.congrats.model.thumbnail.Thumbnail
import java.lang.reflect.Type

internal class ThumbnailSourceDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Thumbnail.Source? {
        val jsonObject = jsonElement.asJsonObject
        val deserializationClass = if (jsonObject.has("type")) {
            jsonObject["type"].asString.let { typeName ->
                Thumbnail.Source.SourceType.fromTypeName(typeName)?.className?.let { className ->
                    Class.forName(className)
                }
            }
        } else null

        // Null when "type" is absent or SourceType yields no class name; a class name that cannot
        // be loaded throws instead of returning null.
        return deserializationClass?.let {
            jsonDeserializationContext.deserialize<Thumbnail.Source>(jsonObject, it)
        }
    }
}
