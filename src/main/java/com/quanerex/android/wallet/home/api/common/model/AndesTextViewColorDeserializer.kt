/*
 * Maps a JSON object's "color" string, lowercased, to one of seven text view colors by name; an
 * unknown name and a missing field both give the value "primary" maps to, which matches
 * HomeAndesText's default color.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import java.lang.reflect.Type

internal class AndesTextViewColorDeserializer : JsonDeserializer<AndesTextViewColor> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AndesTextViewColor {
        return json.asJsonObject.get("color")?.asString?.lowercase()?.let {
            // For example, "Positive" becomes "positive" and selects g.b, while "light" selects
            // h.b.
            when (it) {
                "caution" -> AndesTextViewColor.a.b
                "disabled" -> AndesTextViewColor.c.b
                "inverted" -> AndesTextViewColor.d.b
                "negative" -> AndesTextViewColor.f.b
                "positive" -> AndesTextViewColor.g.b
                "primary" -> AndesTextViewColor.h.b
                "secondary" -> AndesTextViewColor.i.b
                else -> AndesTextViewColor.h.b
            }
        } ?: AndesTextViewColor.h.b
    }
}
