/*
 * Gson deserializer that turns a JSON string into a CommandType constant by matching its
 * upper-cased text against the enum names.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class CommandTypeDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any =
        try {
            // Locale.ROOT keeps upper-casing independent of the device language, so "deeplink"
            // becomes DEEPLINK on every device.
            CommandType.valueOf(json.asString.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // Unknown command types fall back to a deeplink.
            CommandType.DEEPLINK
        }
}
