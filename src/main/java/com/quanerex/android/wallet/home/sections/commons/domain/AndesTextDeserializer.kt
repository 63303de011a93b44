/*
 * Builds an AndesText from one JSON object. It reads text and accessibility_text directly and
 * hands color, size and weight to the three style deserializers.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class AndesTextDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {

        // Each style deserializer gets this same object, so the style keys are siblings of text.
        // For example, {"text":"Hi","color":"positive"} yields color g with the default size c and
        // weight a.
        val jsonObject = json.asJsonObject
        return AndesText(
            text = jsonObject["text"]?.asString,
            accessibilityText = jsonObject["accessibility_text"]?.asString,
            color = AndesTextViewColorDeserializer().deserialize(jsonObject!!, typeOfT, context),
            size = AndesTextViewStyleDeserializer().deserialize(jsonObject, typeOfT, context),
            weight = AndesFontWeightStyleDeserializer().deserialize(jsonObject, typeOfT, context)
        )
    }
}
