/*
 * Wraps a checkout payload as a raw Gson JsonElement, so its structure stays unparsed until other
 * code reads it.
 */
package com.quanerex.android.instore.data.shellbox.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import java.lang.reflect.Type

/**
 * JsonAdapter makes Gson use the Deserializer below for this type instead of mapping fields by
 * reflection.
 */
@JsonAdapter(ISShellboxCheckoutPayload.Deserializer::class)
@Model
data class ISShellboxCheckoutPayload(
    val json: JsonElement,
) {
    class Deserializer : JsonDeserializer<ISShellboxCheckoutPayload> {
        /**
         * Stores the incoming element as it is and ignores typeOfT and context, so an object,
         * array or primitive is kept alike.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ) = ISShellboxCheckoutPayload(json = json)
    }
}
