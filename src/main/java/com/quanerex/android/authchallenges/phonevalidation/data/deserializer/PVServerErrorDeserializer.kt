package com.quanerex.android.authchallenges.phonevalidation.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerError
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerErrorCode
import java.lang.reflect.Type

/**
 * Reads an error body. A code the app does not know, or none, is read as BAD_REQUEST, so every
 * server error still has a code.
 */
internal class PVServerErrorDeserializer : JsonDeserializer<PVServerError> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PVServerError {
        val obj = json.requireObject("error")
        val code = obj.get("code")?.let {
            context.deserialize<PVServerErrorCode?>(it, PVServerErrorCode::class.java)
        } ?: PVServerErrorCode.BAD_REQUEST
        return PVServerError(code, obj.optString("message"))
    }
}
