/*
 * Reads a JSON string as a ThumbnailType by its uppercased constant name, so matching ignores
 * case.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class ThumbnailTypeDeserializer : JsonDeserializer<ThumbnailType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ThumbnailType {
        return try {
            ThumbnailType.valueOf(json.asString.uppercase(Locale.ROOT))
        } catch (ex: IllegalArgumentException) {
            // An unrecognised value falls back to DEFAULT rather than an unknown constant, so
            // callers get a usable type.
            ThumbnailType.DEFAULT
        }
    }
}
