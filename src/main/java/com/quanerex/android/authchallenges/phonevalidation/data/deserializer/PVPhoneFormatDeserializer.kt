/*
 * A Gson deserializer for a phone's formatting object, plus the helpers that the phone
 * deserializers use to require objects and strings.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVPhoneFormat
import java.lang.reflect.Type

/**
 * Reads a phone's formatting; both forms are required.
 */
internal class PVPhoneFormatDeserializer : JsonDeserializer<PVPhoneFormat> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PVPhoneFormat {
        val obj = json.requireObject("formatting")
        return PVPhoneFormat(
            international = obj.requireString("international"),
            national = obj.requireString("national")
        )
    }
}

/**
 * Any non-object, including JSON null, fails with the field named in the message.
 */
internal fun JsonElement.requireObject(name: String) =
    if (isJsonObject) asJsonObject else throw JsonParseException("'$name' must be an object")

/**
 * Fails in every case where optString gives null.
 */
internal fun com.google.gson.JsonObject.requireString(name: String): String =
    optString(name) ?: throw JsonParseException("'$name' is required")

/**
 * Returns null for an absent key, JSON null, an array or an object. Any primitive, including a
 * number or boolean, comes back in its string form; for example, 55 gives "55".
 */
internal fun com.google.gson.JsonObject.optString(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString
