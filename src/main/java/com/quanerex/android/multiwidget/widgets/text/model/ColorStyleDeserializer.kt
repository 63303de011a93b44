/*
 * Reads the JSON element as a string and passes it to ColorStyle(type), so a case-insensitive name
 * match wins and unknown values become PRIMARY.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ColorStyleDeserializer : JsonDeserializer<ColorStyle> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ColorStyle =
        ColorStyle(type = json.asString)
}
