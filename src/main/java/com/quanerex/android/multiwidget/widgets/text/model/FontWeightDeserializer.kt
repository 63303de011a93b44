/*
 * Turns a JSON string into a FontWeight by matching names regardless of case, so "Regular" gives
 * REGULAR. Gson uses it through the annotation on FontWeight.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class FontWeightDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val value = json.asString
        FontWeight.values().forEach {
            val name = it.name.lowercase(Locale.ROOT)
            if (name == value.lowercase(Locale.ROOT)) {
                return it
            }
        }
        // A string that matches no name, such as "bold", falls back to SEMIBOLD, not REGULAR.
        return FontWeight.SEMIBOLD
    }
}
