/*
 * Gson deserializer that chooses the concrete PVHelpOption subtype from the marker key the JSON
 * object contains. It then hands the same element back to the context to map its fields into that
 * subtype. A missing context or element, or an object with none of the keys, ends in
 * JsonParseException.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption
import java.lang.reflect.Type

class PVHelpOptionResponseAdapter : JsonDeserializer<PVHelpOption> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): PVHelpOption {
        // The nested also blocks return from deserialize directly, so the elvis throws run only
        // when context or json is null.
        context?.also {
            json?.also {
                json.asJsonObject?.also { helpOption ->
                    return when {
                        // Keys are tested in order, so an object holding both tutorials and
                        // faq_deeplink becomes PVHelpTutorial.
                        helpOption.has("tutorials") -> {
                            context.deserialize(json, PVHelpOption.PVHelpTutorial::class.java)
                        }
                        helpOption.has("faq_deeplink") -> {
                            context.deserialize(json, PVHelpOption.PVHelpFaq::class.java)
                        }
                        helpOption.has("contact_cx_deeplink") -> {
                            context.deserialize(json, PVHelpOption.PVHelpContactCx::class.java)
                        }
                        else -> {
                            throw JsonParseException("Json element isn't a expected object: $helpOption")
                        }
                    }
                } ?: throw JsonParseException("Json element is null")
            } ?: throw JsonParseException("Json element is null")
        } ?: throw JsonParseException("Context is null")
    }
}
