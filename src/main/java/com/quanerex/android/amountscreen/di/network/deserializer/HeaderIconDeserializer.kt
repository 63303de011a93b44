/*
 * Reads a JSON string as a HeaderIcon through HeaderIcon.fromName; non-string input or any
 * exception from fromName gives null, and no serializer is provided.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.amountscreen.model.header.HeaderIcon
import java.lang.reflect.Type

internal class HeaderIconDeserializer : JsonDeserializer<HeaderIcon?> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): HeaderIcon? {
        return runCatching {
            HeaderIcon.fromName(json.asString)
        }.getOrNull()
    }
}
