/*
 * Converts AnimationFrequency values to and from a single JSON string for Gson. Reading hands the
 * string to AnimationFrequency.fromFrequency, and writing maps the rule subtype to one of five
 * fixed strings. TabsViewFactory registers this adapter on a GsonBuilder, so the animation store
 * keeps frequencies as plain text.
 */
package com.quanerex.android.wallet.home.sections.tabs.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.wallet.home.api.orchestrator.core.AlwaysRule
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationFrequency
import com.quanerex.android.wallet.home.api.orchestrator.core.DailyRule
import com.quanerex.android.wallet.home.api.orchestrator.core.MonthlyRule
import com.quanerex.android.wallet.home.api.orchestrator.core.OnceRule
import com.quanerex.android.wallet.home.api.orchestrator.core.WeeklyFrequency
import java.lang.reflect.Type

internal class FrequencyTypeAdapter : JsonDeserializer<AnimationFrequency>, JsonSerializer<AnimationFrequency> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AnimationFrequency {
        // The element must be a JSON primitive string, which is the form serialize writes.
        return AnimationFrequency.fromFrequency(json.asString)
    }

    override fun serialize(
        src: AnimationFrequency,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Any subtype other than the five listed is written as "always", the same string as
        // AlwaysRule, so its own type is not recorded.
        val frequencyString = when (src) {
            is OnceRule -> "once"
            is AlwaysRule -> "always"
            is MonthlyRule -> "monthly"
            is WeeklyFrequency -> "weekly"
            is DailyRule -> "daily"
            else -> "always"
        }
        return JsonPrimitive(frequencyString)
    }
}
