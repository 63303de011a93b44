/*
 * Chooses the concrete PVLivenessResultResponse subtype for Gson by checking which marker key the
 * JSON object contains. It then hands the field mapping for that subtype to the deserialization
 * context.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.personvalidation.liveness.domain.PVLivenessResultResponse
import java.lang.reflect.Type

/**
The API returns different responses; the subtype of PVLivenessResultResponse is chosen from the fields present in the JSON.
 */
internal class PVLivenessResultResponseAdapter : JsonDeserializer<PVLivenessResultResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PVLivenessResultResponse {
        // A missing context or JSON element is reported as JsonParseException before any key is
        // read.
        return when {
            context == null ->
                throw JsonParseException("Context is null")
            json == null ->
                throw JsonParseException("Json element is null")
            json.asJsonObject == null ->
                throw JsonParseException("Json element is null")
            // Keys are checked in order, so error_message wins:
            // {"error_message":"x","request_id":"1"} yields ErrorResponse, and request_id in turn
            // outranks redirect_deeplink.
            json.asJsonObject.has("error_message") ->
                context.deserialize<PVLivenessResultResponse.ErrorResponse>(
                    json,
                    PVLivenessResultResponse.ErrorResponse::class.java
                )
            json.asJsonObject.has("request_id") ->
                context.deserialize<PVLivenessResultResponse.LivenessUploadPolling>(
                    json,
                    PVLivenessResultResponse.LivenessUploadPolling::class.java
                )
            // An object with none of the three keys, for example {}, falls to the final branch and
            // fails with the JSON included in the message.
            json.asJsonObject.has("redirect_deeplink") ->
                context.deserialize<PVLivenessResultResponse.Redirect>(
                    json,
                    PVLivenessResultResponse.Redirect::class.java
                )
            else -> throw JsonParseException("Json element isn't a expected object: $json")
        }
    }
}
