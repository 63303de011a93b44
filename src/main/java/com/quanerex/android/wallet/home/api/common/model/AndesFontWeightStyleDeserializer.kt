/*
 * Gson deserializer that reads the "font_weight" field, lowercased so case doesn't matter, into a
 * font weight style; "semibold" selects one value, while "regular", any other string and a missing
 * field all give the same default.
 */
package com.quanerex.android.wallet.home.api.common.model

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
        val jsonObject = json.asJsonObject
        val weightString = jsonObject.get("font_weight")?.asString?.lowercase()
        return when (weightString) {
            "semibold" -> AndesFontWeightStyle.b.b
            "regular" -> AndesFontWeightStyle.a.b
            else -> AndesFontWeightStyle.a.b
        }
    }
}
