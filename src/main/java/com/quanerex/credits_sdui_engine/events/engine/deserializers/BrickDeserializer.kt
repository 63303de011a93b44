/*
 * Gson deserializer that reads id, ui_type and data from a JSON object and wraps them in a
 * CCBrick, keeping data as a raw JsonObject. A failure at any step is caught and gives null, so
 * one bad brick yields null instead of aborting the whole parse.
 */
package com.quanerex.credits_sdui_engine.events.engine.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.credits_sdui_engine.core.ui.registry.DataTypesRegistry
import java.lang.reflect.Type
import java.util.Objects

class BrickDeserializer(
    dataTypesRegistry: DataTypesRegistry
) : JsonDeserializer<CCBrick<Any>?> {

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CCBrick<Any>? {
        return try {

            val jsonObject = json.asJsonObject

            val id = jsonObject.get("id").asString
            val uiType = jsonObject.get("ui_type").asString
            // Throws if data is missing or not an object, which leads to the catch.
            val dataObject = jsonObject.get("data").asJsonObject

            CCBrick(id, uiType, dataObject)

        } catch (ex: Exception) {
            Objects.toString(json.asJsonObject.get("id"))
            json.toString()
            null
        }
    }
}
