/*
 * Turns Tap2Pause JSON into a Tap2PauseApiResponse, which is either Success holding a Tap2PauseDTO
 * or Redirect holding a RedirectDTO. deserialize picks the shape: an object with both type and
 * data goes through parseApiResponse, an object with a non-empty redirect string becomes Redirect,
 * and anything else is read as a Tap2PauseDTO. Nested objects are decoded through the Gson
 * context, and every failure ends as a JsonParseException.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Custom deserializer for Tap2Pause responses that handles the unified format
 * (with 'type' and 'data') as well as the plain format.
 */
internal class Tap2PauseResponseDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        if (json == null) {
            throw JsonParseException("JSON element cannot be null")
        }
        
        if (context == null) {
            throw JsonParseException("Deserialization context cannot be null")
        }

        // Any exception from the branches, including the unknown-type JsonParseException from
        // parseApiResponse, is rewrapped here with the original exception kept as its cause.
        return try {
            // Branch order matters, so an object carrying type, data and redirect is read as the
            // unified format; for example, an object whose redirect is an empty string falls
            // through to the Tap2PauseDTO branch.
            when {
                // Check if it's the unified response format (has 'type' and 'data')
                json.isJsonObject && json.asJsonObject.has("type") && json.asJsonObject.has("data") -> {
                    parseApiResponse(json, context)
                }
                
                // Check if it's a redirect response (has a non-empty 'redirect')
                json.isJsonObject && json.asJsonObject.has("redirect") && 
                !json.asJsonObject.get("redirect").isJsonNull && 
                json.asJsonObject.get("redirect").asString.isNotEmpty() -> {
                    Tap2PauseApiResponse.Redirect(
                        context.deserialize(json, RedirectDTO::class.java)
                    )
                }
                
                // Anything else is read as a success response
                else -> {
                    Tap2PauseApiResponse.Success(
                        context.deserialize(json, Tap2PauseDTO::class.java)
                    )
                }
            }
        } catch (e: Exception) {
            throw JsonParseException("Error deserializing Tap2Pause response: ${e.message}", e)
        }
    }

    /**
     * Dispatches on the exact, case-sensitive type string: REDIRECT yields Redirect, UNPAUSE
     * yields Success, and a value such as lowercase unpause throws.
     */
    private fun parseApiResponse(json: JsonElement, context: JsonDeserializationContext): Tap2PauseApiResponse {
        val jsonObject = json.asJsonObject
        val type = jsonObject.get("type").asString
        val data = jsonObject.get("data")

        return when (type) {
            UnifiedTap2PauseResponse.TYPE_UNPAUSE -> {
                val tap2PauseData = context.deserialize<Tap2PauseDTO>(data, Tap2PauseDTO::class.java)
                Tap2PauseApiResponse.Success(tap2PauseData)
            }
            UnifiedTap2PauseResponse.TYPE_REDIRECT -> {
                val redirectData = context.deserialize<RedirectDTO>(data, RedirectDTO::class.java)
                Tap2PauseApiResponse.Redirect(redirectData)
            }
            else -> throw JsonParseException("Unknown response type: $type")
        }
    }
}
