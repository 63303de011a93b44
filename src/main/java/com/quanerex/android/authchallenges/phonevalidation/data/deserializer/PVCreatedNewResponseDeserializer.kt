package com.quanerex.android.authchallenges.phonevalidation.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeChannelType
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCreatedNewResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVMessagesSendCodeResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVPhone
import java.lang.reflect.Type

/**
 * Reads the answer to a new phone validation. The id, phone and status are required; missing
 * lists are read as empty (a response with no messages is then reported as an error by the
 * screen), and channels the app does not know are left out.
 */
internal class PVCreatedNewResponseDeserializer : JsonDeserializer<PVCreatedNewResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PVCreatedNewResponse {
        val obj = json.requireObject("response")
        val phone = obj.get("phone") ?: throw JsonParseException("'phone' is required")
        val channels = obj.get("available_channels")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { context.deserialize<PVCodeChannelType?>(it, PVCodeChannelType::class.java) }
            .orEmpty()
        val messages = obj.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { context.deserialize<PVMessagesSendCodeResponse?>(it, PVMessagesSendCodeResponse::class.java) }
            .orEmpty()
        return PVCreatedNewResponse(
            availableChannels = channels,
            id = obj.requireString("id"),
            phone = context.deserialize<PVPhone>(phone, PVPhone::class.java),
            status = obj.requireString("status"),
            suggestedChannel = obj.get("suggested_channel")?.takeIf { !it.isJsonNull }?.let {
                context.deserialize<PVCodeChannelType?>(it, PVCodeChannelType::class.java)
            },
            messages = messages
        )
    }
}
