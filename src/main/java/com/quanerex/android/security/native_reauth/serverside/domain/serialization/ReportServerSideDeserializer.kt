/*
 * Turns a response envelope with status, headers and data fields into a RequestData tagged with an
 * operation id. The status code decides which Reauthenticable subtype the data becomes. The
 * headers supply the reauth id and token, which override or complete the body. Parsing stops with
 * a JsonParseException when the headers are missing.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.security.native_reauth.serverside.domain.model.BlockerType
import com.quanerex.android.security.native_reauth.serverside.domain.model.Reauthenticable
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseBlock
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseError
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseNeedReauth
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseNoNeedReauth
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseSuccess
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.RequestData
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideParseError
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * The operationId is copied unchanged into the RequestData that each call returns, so one instance
 * serves one operation.
 */
class ReportServerSideDeserializer(@JvmField val operationId: String): JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): Any {

        val jsonObject: JsonObject? = json.asJsonObject

        if (jsonObject != null) {

            val status = jsonObject["status"].asInt
            // Headers are read as a plain map so X-Reauth-* entries can be looked up by name; an
            // absent entry becomes an empty string below.
            val headers: Map<String, Any>? = context.deserialize(jsonObject["headers"], MutableMap::class.java)

            if (headers == null) {
                throw JsonParseException("Missing headers")
            } else {

                // Exact codes are checked before the 400..599 range, so 423 gives a ResponseBlock
                // rather than a ResponseError. For example, 404 reaches the range branch and 302
                // reaches else.
                val data: Reauthenticable = when {

                    // A 200 body becomes ResponseSuccess, then its id and token are replaced by
                    // the header values.
                    status == 200 -> {
                        val data = context.deserialize(jsonObject["data"],
                                ResponseSuccess::class.java) as ResponseSuccess
                        data.reauthId = (headers["X-Reauth-Id"] as String?) ?: ""
                        data.reauthToken = (headers["X-Reauth-Token"] as String?) ?: ""
                        data
                    }
                    // A 201 body keeps its parsed fields; only the reauth id comes from the
                    // headers.
                    status == 201 -> {
                        val data =  context.deserialize(jsonObject["data"],
                                ResponseNeedReauth::class.java) as ResponseNeedReauth
                        data.reauthId = (headers["X-Reauth-Id"] as String?) ?: ""
                        data
                    }
                    // A 204 ignores data entirely and builds the result from the headers alone.
                    status == 204 -> {
                        ResponseNoNeedReauth((headers["X-Reauth-Id"] as String?) ?: "",
                                (headers["X-Reauth-Token"] as String?) ?: "")
                    }
                    // A 423 is always marked REMOTE_TRACE, whatever the body says.
                    status == 423 -> {
                        val data = context.deserialize(jsonObject["data"],
                                ResponseBlock::class.java) as ResponseBlock
                        data.blockerType = BlockerType.REMOTE_TRACE
                        data.reauthId = (headers["X-Reauth-Id"] as String?) ?: ""
                        data
                    }
                    status in 400..599 -> { // client or server error
                        val data = context.deserialize(jsonObject["data"],
                                ResponseError::class.java) as ResponseError
                        // The envelope code, such as 500, replaces any status parsed from the
                        // body.
                        data.status = status
                        data
                    }
                    else -> {
                        // Any other code, such as 100 or 302, becomes a ResponseError with the
                        // parse-error message and the raw status.
                        ResponseError(ReauthServerSideParseError().message, status, null)
                    }
                }

                // The header reauth id is also stored on RequestData itself, empty when absent,
                // next to the status and the branch result.
                return RequestData(operationId, status, data, (headers["X-Reauth-Id"] as String?) ?: "")
            }
        } else {
            throw JsonParseException("Invalid JSON")
        }
    }

    private companion object
}
