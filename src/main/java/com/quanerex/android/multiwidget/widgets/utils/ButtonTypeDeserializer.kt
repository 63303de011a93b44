/*
 * Turns a JSON object into a ButtonType by checking which wrapper key it carries and reading that
 * nested object's snake_case fields.
 */
package com.quanerex.android.multiwidget.widgets.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.button.size.AndesButtonSize
import java.lang.reflect.Type

class ButtonTypeDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // asJsonObject throws if the element is not an object, such as a JSON array or string.
        val jsonObject = json.asJsonObject

        return when {
            // chevron is checked first, so an object carrying both keys becomes a ChevronButton.
            jsonObject.has("chevron") -> {
                val chevronObject = jsonObject.getAsJsonObject("chevron")
                val color = chevronObject.get("color")?.asString
                val iconSize = chevronObject.get("icon_size")?.asInt
                ButtonType.ChevronButton(color, iconSize)
            }
            jsonObject.has("andes_button") -> {
                val andesButtonObject = jsonObject.getAsJsonObject("andes_button")
                val text = andesButtonObject.get("text")?.asString
                val size = andesButtonObject.get("size")?.asString
                val link = andesButtonObject.get("link")?.asString
                val componentId = andesButtonObject.get("component_id")?.asString
                // Each event_data value is read with asString, so numbers arrive as strings, e.g.
                // 5 becomes "5", and nested objects or arrays throw.
                val eventData = andesButtonObject.get("event_data")?.asJsonObject
                    ?.entrySet()?.associate { it.key to it.value.asString }
                ButtonType.AndesButton(
                    text = text,
                    size = AndesButtonSize.from(size ?: "MEDIUM"),
                    link = link,
                    componentId = componentId,
                    eventData = eventData
                )
            }
            else -> throw IllegalArgumentException("Unknown button type in JSON")
        }
    }
}
