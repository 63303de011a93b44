/*
 * Reads and writes DifferenceValidation as a JSON object with optional min_amount, max_amount,
 * button_target and error_message fields. Missing and explicit-null fields are treated alike on
 * input and omitted on output. button_target always has a value, falling back to PRIMARY. A
 * malformed amount or message, or a non-object input, makes the whole deserialize return null.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.amountscreen.model.configuration.DifferenceValidation
import java.lang.reflect.Type

internal class DifferenceValidationDeserializer : JsonDeserializer<DifferenceValidation?>,
    JsonSerializer<DifferenceValidation?> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): DifferenceValidation? = runCatching {
        val obj = json.asJsonObject

        // asBigDecimal accepts numbers and numeric strings; "abc" throws, and the outer
        // runCatching then discards the whole validation.
        val minAmount = obj.get("min_amount")?.takeUnless { it.isJsonNull }?.asBigDecimal
        val maxAmount = obj.get("max_amount")?.takeUnless { it.isJsonNull }?.asBigDecimal
        // Input such as "primary" is uppercased to "PRIMARY" before valueOf; an unknown name is
        // caught by the inner runCatching and, like a missing one, falls back to PRIMARY.
        val buttonTarget = obj.get("button_target")?.takeUnless { it.isJsonNull }?.asString?.uppercase()?.let {
            runCatching { DifferenceValidation.ButtonTarget.valueOf(it) }.getOrNull()
        } ?: DifferenceValidation.ButtonTarget.PRIMARY
        val errorMessage = obj.get("error_message")?.takeUnless { it.isJsonNull }?.asString

        return@runCatching DifferenceValidation(minAmount, maxAmount, buttonTarget, errorMessage)
    }.getOrNull()

    override fun serialize(
        src: DifferenceValidation?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonObject? = src?.let {
        JsonObject().run {
            // Null amounts are skipped rather than written as JSON null, which deserialize reads
            // back as null anyway.
            it.minAmount?.let { add("min_amount", JsonPrimitive(it)) }
            it.maxAmount?.let { add("max_amount", JsonPrimitive(it)) }
            // The target is written in lowercase, and deserialize uppercases it back to the enum
            // name.
            add("button_target", JsonPrimitive(it.buttonTarget.name.lowercase()))
            it.errorMessage?.let { errorMessage ->
                add("error_message", JsonPrimitive(errorMessage))
            }
            this
        }
    }
}
