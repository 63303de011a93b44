/*
 * Reads a JSON string as a RowId by uppercasing it and matching the constant name, so "banking"
 * gives BANKING.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

internal class RowIdDeserializer : JsonDeserializer<RowId> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RowId {
        return try {
            RowId.valueOf(json.asString.uppercase(Locale.ROOT))
        } catch (ex: IllegalArgumentException) {
            // An unmatched name such as "wallet" yields UNKNOWN instead of an exception.
            RowId.UNKNOWN
        }
    }
}
