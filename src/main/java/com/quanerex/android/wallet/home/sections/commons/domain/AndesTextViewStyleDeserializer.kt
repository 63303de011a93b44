/*
 * Maps the optional font_size string of a JSON object to a text view style, ignoring case.
 * AndesTextDeserializer passes it the whole text object, so font_size is read from the same level
 * as text and color.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import java.lang.reflect.Type

internal class AndesTextViewStyleDeserializer : JsonDeserializer<AndesTextViewStyle> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AndesTextViewStyle {

        val jsonObject = json.asJsonObject
        // Size names are compact with no separators. "titleXL" lowercases to "titlexl" and maps to
        // i, while "title_xl" matches no branch and gets c.
        val fontSize = jsonObject["font_size"]?.asString?.lowercase()

        // Unknown or missing sizes fall back to the "bodys" style.
        return when (fontSize) {
            "bodyxs" -> AndesTextViewStyle.d
            "titlexl" -> AndesTextViewStyle.i
            "titlexs" -> AndesTextViewStyle.j
            "titlel" -> AndesTextViewStyle.f
            "titlem" -> AndesTextViewStyle.g
            "titles" -> AndesTextViewStyle.h
            "bodyl" -> AndesTextViewStyle.a
            "bodym" -> AndesTextViewStyle.b
            "bodys" -> AndesTextViewStyle.c
            else -> AndesTextViewStyle.c
        }
    }
}
