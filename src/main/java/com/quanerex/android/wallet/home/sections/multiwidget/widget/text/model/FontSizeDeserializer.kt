/*
 * Gson deserializer that turns a JSON string into a FontSize by comparing lowercased names.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class FontSizeDeserializer : JsonDeserializer<FontSize> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FontSize {
        FontSize.values().forEach { v ->
            if (v.name.lowercase(Locale.ROOT) == json.asString.lowercase(Locale.ROOT)) {
                return v
            }
        }
        // Input that matches nothing, for example "bodyxl", falls back to BODYS, which is also the
        // default size in Message, while "BodyM" matches BODYM above.
        return FontSize.BODYS
    }
}
