/*
 * Registered as a Gson deserializer, it picks the concrete PVDocumentationNumberResponse subtype
 * from the keys in the JSON object, then delegates to the context to build it.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.source

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumberResponse
import java.lang.reflect.Type

internal class PVDocumentationNumberResponseAdapter : JsonDeserializer<Any> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any {

        if (context == null) {
            throw JsonParseException("Context is null")
        }
        if (element == null) {
            throw JsonParseException("Json element is null")
        }

        // Keys are checked in order: an object holding both error_message and redirect_deeplink
        // becomes ErrorResponse.
        val jsonObject = element.asJsonObject ?: throw JsonParseException("Json element is null")
        return when {
            jsonObject.has("error_message") -> context.deserialize<PVDocumentationNumberResponse.ErrorResponse>(
                element,
                PVDocumentationNumberResponse.ErrorResponse::class.java
            )
            // An object with neither key, such as {}, is rejected with a JsonParseException that
            // includes its text.
            jsonObject.has("redirect_deeplink") -> context.deserialize<PVDocumentationNumberResponse.Redirect>(
                element,
                PVDocumentationNumberResponse.Redirect::class.java
            )
            else -> throw JsonParseException("Json element isn't a expected object: $jsonObject")
        }
    }
}
