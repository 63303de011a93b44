/*
 * Builds a HomeAndesText from one JSON object by reading "text" and "accessibility_text" directly
 * and handing the same object to the color, size and weight deserializers, each of which reads its
 * own field and falls back to a default. Gson reaches it through the @JsonAdapter on
 * HomeAndesText.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import java.lang.reflect.Type

internal class AndesTextDeserializer : JsonDeserializer<HomeAndesText> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): HomeAndesText {
        val text: String?
        val accessibilityText: String?
        val color: AndesTextViewColor
        val size: AndesTextViewStyle
        val weight: AndesFontWeightStyle

        json.asJsonObject.let {
            // A missing key leaves the field null.
            text = it.get("text")?.asString
            accessibilityText = it.get("accessibility_text")?.asString
            color = AndesTextViewColorDeserializer().deserialize(it, typeOfT, context)
            size = AndesTextViewStyleDeserializer().deserialize(it, typeOfT, context)
            weight = AndesFontWeightStyleDeserializer().deserialize(it, typeOfT, context)
        }

        // All five values are passed explicitly, so HomeAndesText's defaults never apply here;
        // defaults come from the sub-deserializers instead.
        return HomeAndesText(text, accessibilityText, color, size, weight)
    }
}
