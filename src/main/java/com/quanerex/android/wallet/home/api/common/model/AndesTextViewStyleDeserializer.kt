/*
 * Maps a JSON object's "font_size" string, lowercased, to one of nine text styles by name; an
 * unknown name and a missing field both give the value "bodys" maps to, which matches
 * HomeAndesText's default size.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import java.lang.reflect.Type

internal class AndesTextViewStyleDeserializer : JsonDeserializer<AndesTextViewStyle> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AndesTextViewStyle {
        // "TitleXL" lowercases to "titlexl" and selects i.b, but "title_xl" matches no branch and
        // falls to c.b.
        return json.asJsonObject.get("font_size")?.asString?.lowercase()?.let {
            when (it) {
                "bodyxs" -> AndesTextViewStyle.d.b
                "titles" -> AndesTextViewStyle.h.b
                "bodys" -> AndesTextViewStyle.c.b
                "titlem" -> AndesTextViewStyle.g.b
                "titlel" -> AndesTextViewStyle.f.b
                "bodyl" -> AndesTextViewStyle.a.b
                "titlexs" -> AndesTextViewStyle.j.b
                "bodym" -> AndesTextViewStyle.b.b
                "titlexl" -> AndesTextViewStyle.i.b
                else -> AndesTextViewStyle.c.b
            }
        } ?: AndesTextViewStyle.c.b
    }
}
