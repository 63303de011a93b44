/*
 * Turns one JSON row object into the concrete TypedRow subclass named by its "type" field. It
 * decodes the row with a Gson that has deserializers registered for CommandType, RowId, RowType
 * and ThumbnailType.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class RowDeserializer : JsonDeserializer<TypedRow> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TypedRow {
        // The object must hold a primitive "type" field; its value is uppercased, so "card"
        // selects CARD and an unrecognised value such as "banner" selects UNKNOWN.
        val type: RowType =
            RowTypeDeserializer().deserialize(json.asJsonObject["type"].asJsonPrimitive, typeOfT, context)
        val gson: Gson = GsonBuilder().registerTypeAdapter(CommandType::class.java, CommandTypeDeserializer())
            .registerTypeAdapter(RowId::class.java, RowIdDeserializer())
            .registerTypeAdapter(RowType::class.java, RowTypeDeserializer())
            .registerTypeAdapter(ThumbnailType::class.java, ThumbnailTypeDeserializer())
            .create()
        // There is no else branch, so each new RowType constant needs its own branch here.
        return when (type) {
            RowType.CARD -> {
                gson.fromJson(json,
                    AccountRow::class.java)
            }
            RowType.EMPTY_STATE_CARD -> {
                gson.fromJson(json,
                    EmptyRow::class.java)
            }
            RowType.UNKNOWN -> {
                gson.fromJson(json,
                    UnknownRow::class.java)
            }
        }
    }
}
