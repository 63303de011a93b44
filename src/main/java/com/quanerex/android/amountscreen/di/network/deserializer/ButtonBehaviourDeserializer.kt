/*
 * Converts ButtonBehaviour to and from a JSON object whose "visibility" field selects the variant.
 * Only ALWAYS_VISIBLE carries more data, an enable rule, and this is read through the Gson context
 * and written as "enable_rule". The other variants are singletons identified by the tag alone. A
 * missing, non-string or unknown visibility yields null instead of an exception.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.amountscreen.model.configuration.ButtonBehaviour
import java.lang.reflect.Type

internal class ButtonBehaviourDeserializer : JsonDeserializer<ButtonBehaviour?>,
    JsonSerializer<ButtonBehaviour?> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ButtonBehaviour? = runCatching {
        val obj = json.asJsonObject
        // get returns null when "visibility" is absent, so asString throws and runCatching yields
        // null; the value is uppercased first, so "always_visible" also matches.
        when (obj.get(VISIBILITY_KEY).asString.uppercase()) {
            // This branch alone reads the rest of the object: the context fills AlwaysVisible's
            // fields from the same JSON.
            VISIBILITY_ALWAYS_VISIBLE_KEY ->
                context.deserialize<ButtonBehaviour.AlwaysVisible>(
                    obj,
                    ButtonBehaviour.AlwaysVisible::class.java
                )

            // The three limit-based variants hold no data, so any other fields in the object are
            // ignored.
            VISIBILITY_ABOVE_MAX_LIMIT_KEY ->
                ButtonBehaviour.ShowAboveMaxLimit

            VISIBILITY_ON_LIMIT_BOUNDARIES_KEY ->
                ButtonBehaviour.ShowOnLimitBoundaries

            VISIBILITY_BELOW_MIN_LIMIT_KEY ->
                ButtonBehaviour.ShowBelowMinLimit

            else ->
                null
        }
    }.getOrNull()

    override fun serialize(
        behaviour: ButtonBehaviour?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return behaviour?.let { current ->
            JsonObject().run {
                // This when has no else, so a new ButtonBehaviour subtype will not compile here
                // until it is given a visibility key.
                val visibility = when (current) {
                    is ButtonBehaviour.AlwaysVisible -> VISIBILITY_ALWAYS_VISIBLE_KEY
                    is ButtonBehaviour.ShowAboveMaxLimit -> VISIBILITY_ABOVE_MAX_LIMIT_KEY
                    is ButtonBehaviour.ShowBelowMinLimit -> VISIBILITY_BELOW_MIN_LIMIT_KEY
                    is ButtonBehaviour.ShowOnLimitBoundaries -> VISIBILITY_ON_LIMIT_BOUNDARIES_KEY
                }

                // Only AlwaysVisible has an enable rule; it is written by its name and left out
                // entirely when null.
                val enableRule = (current as? ButtonBehaviour.AlwaysVisible)?.enableRule

                addProperty(VISIBILITY_KEY, visibility)
                enableRule?.let {
                    addProperty(ENABLE_RULE_KEY, it.name)
                }

                // With a null context this returns null; otherwise the finished object is passed
                // through the context.
                context?.serialize(this)
            }
        }
    }

    /**
     * The visibility values are the uppercase forms: deserialize matches them after uppercasing,
     * and serialize writes them as they are.
     */
    private companion object {
        private const val VISIBILITY_KEY = "visibility"
        private const val VISIBILITY_ALWAYS_VISIBLE_KEY = "ALWAYS_VISIBLE"
        private const val VISIBILITY_ABOVE_MAX_LIMIT_KEY = "SHOW_ABOVE_MAX_LIMIT"
        private const val VISIBILITY_BELOW_MIN_LIMIT_KEY = "SHOW_BELOW_MIN_LIMIT"
        private const val VISIBILITY_ON_LIMIT_BOUNDARIES_KEY = "SHOW_ON_LIMIT_BOUNDARIES"
        private const val ENABLE_RULE_KEY = "enable_rule"
    }

}
