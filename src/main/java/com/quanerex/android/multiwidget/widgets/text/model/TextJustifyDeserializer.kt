/*
 * Turns a JSON string into a TextJustify by matching names regardless of case, so "Justified"
 * gives JUSTIFIED. Gson uses it through the annotation on TextJustify.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class TextJustifyDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val value = json.asString
        TextJustify.values().forEach {
            val name = it.name.lowercase(Locale.ROOT)
            if (name == value.lowercase(Locale.ROOT)) {
                return it
            }
        }
        // Any other string falls back to NONE, so the text is not justified.
        return TextJustify.NONE
    }
}
