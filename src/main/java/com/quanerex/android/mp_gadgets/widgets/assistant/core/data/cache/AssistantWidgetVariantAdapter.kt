/*
 * Converts AssistantWidgetVariant to and from a plain lowercase JSON string for Gson, so each
 * variant is stored as either "maxwell" or "banking".
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetVariant
import java.lang.reflect.Type

internal class AssistantWidgetVariantAdapter :
    JsonSerializer<AssistantWidgetVariant>,
    JsonDeserializer<AssistantWidgetVariant> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AssistantWidgetVariant {
        // Matching ignores case, so "MAXWELL" reads as MaxwellVariant; any other string falls back
        // to BankingVariant.
        return when (json.asString?.lowercase()) {
            "maxwell" -> AssistantWidgetVariant.MaxwellVariant
            "banking" -> AssistantWidgetVariant.BankingVariant
            else -> AssistantWidgetVariant.BankingVariant
        }
    }

    override fun serialize(
        src: AssistantWidgetVariant,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // This when has no else branch, so a new variant must be given a name here, and
        // deserialize needs that name to read it back.
        return when (src) {
            is AssistantWidgetVariant.MaxwellVariant -> JsonPrimitive("maxwell")
            is AssistantWidgetVariant.BankingVariant -> JsonPrimitive("banking")
        }
    }
}
