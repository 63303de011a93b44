package com.quanerex.android.instore.data.shellbox.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import java.lang.reflect.Type

/**
 * Wrapper for a Shellbox tracking payload.
 *
 * This model holds the raw [JsonElement] as received.
 */
@JsonAdapter(ISShellboxTrackingPayload.Deserializer::class)
@Model
data class ISShellboxTrackingPayload(val json: JsonElement) {
    /**
     * Wraps the raw JsonElement without parsing it any further.
     */
    class Deserializer : JsonDeserializer<ISShellboxTrackingPayload> {
        /**
         * Accepts any JSON shape, whether object, array or primitive, and keeps it unparsed so
         * callers read the fields they need themselves.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): ISShellboxTrackingPayload = ISShellboxTrackingPayload(json)
    }
}
