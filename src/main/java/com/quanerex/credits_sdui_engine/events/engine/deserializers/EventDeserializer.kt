/*
 * Gson deserializer that builds a CCEvent from a JSON object's type plus optional id and data,
 * keeping data as a raw JsonObject. Input without type, or with badly typed fields, is caught and
 * gives null; for example {"type":"x"} gives an event with null id and data.
 */
package com.quanerex.credits_sdui_engine.events.engine.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.credits_sdui_engine.core.events.registry.PayloadTypeRegistry
import java.lang.reflect.Type
import java.util.Objects

class EventDeserializer(payloadTypeRegistry: PayloadTypeRegistry) : JsonDeserializer<CCEvent<Any>?> {
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): CCEvent<Any>? {
        return try {
            val jsonObject = json.asJsonObject

            // A missing id key gives null, but an explicit JSON null for id throws and gives a
            // null result.
            val id = jsonObject.get("id")?.asString
            val eventType = jsonObject.get("type").asString
            val dataObject = jsonObject.get("data")?.asJsonObject

            CCEvent<Any>(id, eventType, dataObject)
        } catch (ex: Exception) {
            Objects.toString(json.asJsonObject.get("id"))
            json.toString()
            null
        }
    }
}
