/*
 * Builds a ScoreContentResponse from a JSON object by reading its "type" string and passing its
 * "content" object to the Gson context for the class that type selects. Every read is guarded, so
 * malformed input yields null fields instead of an exception.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ScoreContentAndesTypeAdapter : JsonDeserializer<ScoreContentResponse> {

    private companion object {
        const val CONTENT = "content"
        const val TYPE = "type"
        const val NUMERIC = "numeric"
        const val CHART = "chart"
        const val IMAGE = "image"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ScoreContentResponse = try {
        // A non-object element makes asJsonObject throw, and the outer catch returns the same
        // all-null result.
        val element = json?.asJsonObject ?: return ScoreContentResponse(type = null, content = null)
        // A non-string type becomes null instead of failing the parse.
        val type = runCatching { element[TYPE]?.asString }.getOrNull()
        val content: JsonObject? = runCatching { element[CONTENT]?.asJsonObject }.getOrNull()
        val mapping: ScoringConfigResponse? = runCatching {
            // An unknown type keeps the type but leaves content null: type "text" gives
            // ScoreContentResponse("text", null).
            when (type) {
                NUMERIC -> context?.deserialize<NumericScoreResponse>(content, NumericScoreResponse::class.java)

                CHART -> context?.deserialize<GaugeResponse>(content, GaugeResponse::class.java)

                IMAGE -> context?.deserialize<ImageResponse>(content, ImageResponse::class.java)

                else -> null
            }
        }.getOrNull()
        ScoreContentResponse(
            type = type,
            content = mapping
        )
    } catch (@Suppress("TooGenericExceptionCaught") ex: Throwable) {
        ScoreContentResponse(type = null, content = null)
    }
}
