/*
 * Turns the optional font_weight string of a JSON object into a font weight style, ignoring case.
 * AndesTextDeserializer calls it with the whole text object, so the key sits beside text rather
 * than in a nested object.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import java.lang.reflect.Type

internal class AndesFontWeightStyleDeserializer : JsonDeserializer<AndesFontWeightStyle> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AndesFontWeightStyle {

        // Throws if the element is not a JSON object, because asJsonObject requires one.
        val jsonObject = json.asJsonObject
        // Lowercasing makes the match case-insensitive, so "SemiBold" maps to b. A missing key
        // gives null, which takes the else branch.
        val fontWeight = jsonObject["font_weight"]?.asString?.lowercase()

        // Anything other than "semibold" falls back to the regular weight.
        return when (fontWeight) {
            "semibold" -> AndesFontWeightStyle.b
            "regular" -> AndesFontWeightStyle.a
            else -> AndesFontWeightStyle.a
        }
    }
}
