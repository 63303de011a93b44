/*
 * Gson deserializer that turns a JSON string into a ColorStyle by comparing names without regard
 * to case.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class ColorStyleDeserializer : JsonDeserializer<ColorStyle> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ColorStyle {
        ColorStyle.values().forEach { v ->
            if (v.name.lowercase(Locale.ROOT) == json.asString.lowercase(Locale.ROOT)) {
                return v
            }
        }
        // When no name matches, for example "blue", the result falls back to PRIMARY instead of
        // failing, while "Caution" would have matched CAUTION above.
        return ColorStyle.PRIMARY
    }
}
