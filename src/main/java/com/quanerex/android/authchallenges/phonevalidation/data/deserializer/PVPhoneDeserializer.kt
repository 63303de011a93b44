/*
 * A Gson deserializer that turns a phone JSON object into PVPhone. It hands the formatting object
 * back to the context, so the registered formatting reader handles it. It throws
 * JsonParseException when the element is not an object or a required field is missing.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVPhone
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVPhoneFormat
import java.lang.reflect.Type

/**
 * Reads a phone: country code, number and its formatting, all required.
 */
internal class PVPhoneDeserializer : JsonDeserializer<PVPhone> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PVPhone {
        val obj = json.requireObject("phone")
        // Looked up before building, so a missing formatting field fails with a message that names
        // it.
        val formatting = obj.get("formatting") ?: throw JsonParseException("'formatting' is required")
        return PVPhone(
            countryCode = obj.requireString("country_code"),
            formatting = context.deserialize<PVPhoneFormat>(formatting, PVPhoneFormat::class.java),
            number = obj.requireString("number")
        )
    }
}
