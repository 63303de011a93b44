/*
 * Converts between the backend's entry-mode strings and AndesAmountFieldEntryMode for Gson.
 * Deserializing reads a plain string, and serializing writes one back using the same two names.
 * Unknown or malformed values become null instead of throwing.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import java.lang.reflect.Type

class AndesEntryModeDeserializer : JsonDeserializer<AndesAmountFieldEntryMode?>,
    JsonSerializer<AndesAmountFieldEntryMode?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AndesAmountFieldEntryMode? =
        runCatching {
            // The match is exact and case-sensitive, so "fromdecimal" yields null, as does any
            // non-string element whose asString throws inside runCatching.
            when (json.asString) {
                "FROMINTEGER" -> AndesAmountFieldEntryMode.INT
                "FROMDECIMAL" -> AndesAmountFieldEntryMode.DECIMAL
                else -> null
            }
        }.getOrNull()

    override fun serialize(
        mode: AndesAmountFieldEntryMode?,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // A null mode falls to else, so both a null mode and an unmapped mode hand a null
        // reference to the context.
        val reference = when(mode) {
            AndesAmountFieldEntryMode.INT -> "FROMINTEGER"
            AndesAmountFieldEntryMode.DECIMAL -> "FROMDECIMAL"
            else -> null
        }
        return context.serialize(reference)
    }
}
