/*
 * Maps the optional color string of a JSON object to a text view color, ignoring case.
 * AndesTextDeserializer passes it the whole text object, so color sits beside text and the other
 * style keys.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import java.lang.reflect.Type

internal class AndesTextViewColorDeserializer :
    JsonDeserializer<AndesTextViewColor> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AndesTextViewColor {

        val jsonObject = json.asJsonObject
        // Lowercasing lets "Negative" and "NEGATIVE" both map to f. A missing key yields null and
        // falls through to the else branch.
        val color = jsonObject["color"]?.asString?.lowercase()

        // Unknown or missing colors fall back to the primary color.
        return when (color) {
            "secondary" -> AndesTextViewColor.i
            "primary" -> AndesTextViewColor.h
            "disabled" -> AndesTextViewColor.c
            "caution" -> AndesTextViewColor.a
            "inverted" -> AndesTextViewColor.d
            "positive" -> AndesTextViewColor.g
            "negative" -> AndesTextViewColor.f
            else -> AndesTextViewColor.h
        }
    }
}
