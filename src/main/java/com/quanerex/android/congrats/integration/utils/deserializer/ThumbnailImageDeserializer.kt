/*
 * Turns a JSON object with "type", "source" and "value" string fields into a Thumbnail.ImageType,
 * or into null when it cannot. The "source" name picks a Url or Odr source that wraps the "value"
 * string, and the "type" name then picks Icon, Image or PseudoIcon around that source.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.congrats.model.thumbnail.Thumbnail
import java.lang.reflect.Type

internal class ThumbnailImageDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Thumbnail.ImageType? {

        val jsonObject = jsonElement.asJsonObject

        // All three keys must be present, or the result is null; a key holding JSON null still
        // passes has() but then throws in asString.
        if (jsonObject.run { has("type") && has("source") && has("value") }) {
            val value = jsonObject["value"].asString

            // The source is built before the type is read, so an unknown source name returns null
            // even when the type name would match.
            val source =
                when (Thumbnail.Source.SourceType.fromTypeName(jsonObject["source"].asString)) {
                    Thumbnail.Source.SourceType.Url -> Thumbnail.Source.Url(value)
                    Thumbnail.Source.SourceType.Odr -> Thumbnail.Source.Odr(value)
                    else -> return null
                }

            // An unmatched type name also gives null instead of throwing.
            return when (Thumbnail.ImageType.ImageEnumType.fromTypeName(jsonObject["type"].asString)) {
                Thumbnail.ImageType.ImageEnumType.Icon -> Thumbnail.ImageType.Icon(source)
                Thumbnail.ImageType.ImageEnumType.Image -> Thumbnail.ImageType.Image(source)
                Thumbnail.ImageType.ImageEnumType.PseudoIcon ->
                    Thumbnail.ImageType.PseudoIcon(
                        source
                    )
                else -> null
            }
        } else {
            return null
        }
    }
}
