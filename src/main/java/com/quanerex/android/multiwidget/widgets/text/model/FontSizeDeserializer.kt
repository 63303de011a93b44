/*
 * Turns a JSON string into a FontSize constant by matching names regardless of case, so "bodys"
 * and "BODYS" both match; any other string gives BODYS instead of an error.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class FontSizeDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val value = json.asString
        FontSize.values().forEach {
            val name = it.name.lowercase(Locale.ROOT)
            // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
            // device locale.
            if (name == value.lowercase(Locale.ROOT)) {
                return it
            }
        }
        return FontSize.BODYS
    }
}
