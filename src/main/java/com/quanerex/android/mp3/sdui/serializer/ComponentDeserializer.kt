/*
 * Turns an SDUIElement's raw params into a typed object. It finds the descriptor whose type
 * matches the element's type, then decodes the params into that descriptor's params type, using
 * kotlinx serialization when a serializer resolves and Gson otherwise. Every error, including an
 * unknown type, is returned as Result.failure instead of being thrown.
 */
package com.quanerex.android.mp3.sdui.serializer

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.sdui.core.SDUIDescriptor
import com.quanerex.android.mp3.sdui.core.SDUIElement
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * The definitions are searched in list order, so if two descriptors share a type, the first one
 * wins.
 */
class ComponentDeserializer(
    private val definitions: List<SDUIDescriptor>
) {

    /**
     * The Json instance is built only when deserialize first runs.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json by lazy {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true  // handles null for non-nullable fields
            encodeDefaults = false
            explicitNulls = false
        }
    }

    fun deserialize(model: SDUIElement): Result<Any> =
        runCatching {
            val definition = definitions.firstOrNull { it.type == model.type }
                ?: throw IllegalArgumentException("Unknown type: " + model.type)

            val params = model.params
            // The stripped copy is not used; parsing below reads the original params.
            if (params is JsonObject) {
                params.deepCopy().apply {
                    remove("padding")
                    remove("accessibility")
                }
            }

            // Prefer kotlinx serialization when a serializer exists, fall back to Gson otherwise.
            val serializer = EmptySerializersModule().serializerOrNull(definition.params)
            // The module is empty, so only serializers that can be found for the type itself are
            // resolved. A null serializer sends decoding to Gson.
            val value = if (serializer != null) {
                // The params element is turned back into JSON text for kotlinx. Gson runs here
                // only if decoding returns null, and a thrown decode error becomes a failure
                // through runCatching.
                json.decodeFromString(serializer, params.toString())
                    ?: GsonParser.getInstance().fromJsonElement(params, definition.params)
            } else {
                GsonParser.getInstance().fromJsonElement(params, definition.params)
            }
            // If both paths yield null, this throws IllegalArgumentException, which is reported as
            // a failure.
            requireNotNull(value)
        }

}
