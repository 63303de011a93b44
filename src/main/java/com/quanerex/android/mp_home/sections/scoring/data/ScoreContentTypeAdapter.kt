/*
 * Decodes a score entry by reading its "type" string and choosing which content class Gson should
 * build from the "content" object; any parse failure ends in null fields instead of an exception.
 */
package com.quanerex.android.mp_home.sections.scoring.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ScoreContentTypeAdapter : JsonDeserializer<ScoreContentResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ScoreContentResponse {
        return runCatching {
            // A null element short-circuits to an empty response; asJsonObject throws on arrays
            // and primitives, which the outer catch also turns into an empty response.
            val jsonObject = json?.asJsonObject ?: return@runCatching ScoreContentResponse(null, null)
            // Each lookup is guarded separately, so a malformed "content" still keeps a valid
            // type.
            val type = runCatching { jsonObject.get("type")?.asString }.getOrNull()
            val contentJson = runCatching { jsonObject.get("content")?.asJsonObject }.getOrNull()

            // Unknown types, e.g. "video", keep their type string with null content.
            val content: ScoringConfigResponse? = when (type) {
                "numeric" -> runCatching {
                    context?.deserialize<NumericScoreResponse>(contentJson, NumericScoreResponse::class.java)
                }.getOrNull()
                "chart" -> runCatching {
                    context?.deserialize<GaugeResponse>(contentJson, GaugeResponse::class.java)
                }.getOrNull()
                "image" -> runCatching {
                    context?.deserialize<ImageResponse>(contentJson, ImageResponse::class.java)
                }.getOrNull()
                else -> null
            }

            ScoreContentResponse(type, content)
        }.getOrElse {
            ScoreContentResponse(null, null)
        }
    }
}
