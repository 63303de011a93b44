/*
 * Gson deserializer that builds a PVCameraResponse subtype by delegating to the context once a
 * subtype has been chosen. Keys are tested in a fixed order and the first match wins, so an object
 * holding both error_message and request_id becomes an ErrorResponse.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.source

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import java.lang.reflect.Type

class PVUploadResponseAdapter : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): Any {
        // Every successful branch delegates to the context, so it cannot proceed without one.
        if (context == null) {
            throw JsonParseException("Context is null")
        }
        // asJsonObject throws IllegalStateException for arrays, primitives and JsonNull, so only a
        // Kotlin null element reaches the null branch.
        return when (val jsonObject = element?.asJsonObject) {
            null -> throw JsonParseException("Json element is null")
            else -> {
                // The concrete response type is picked from the keys present in the payload.
                when {
                    jsonObject.has("error_message") -> {
                        context.deserialize(element, PVCameraResponse.ErrorResponse::class.java)
                    }

                    jsonObject.has("request_id") -> {
                        context.deserialize(element, PVCameraResponse.ImagePolling::class.java)
                    }

                    jsonObject.has("camera_step_view") -> {
                        context.deserialize(element, PVCameraResponse.Model::class.java)
                    }

                    jsonObject.has("redirect_deeplink") -> {
                        context.deserialize(element, PVCameraResponse.Redirect::class.java)
                    }

                    else -> {
                        // An object matching none of the keys fails, and the full object is
                        // included in the message.
                        throw JsonParseException("Json element isn't a expected object: $jsonObject")
                    }
                }
            }
        }
    }
}
