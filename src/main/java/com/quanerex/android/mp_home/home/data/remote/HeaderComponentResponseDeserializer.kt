/*
 * Converts header component JSON to and from HeaderComponentResponse with Gson. Reading takes the
 * "type" string, turns it into a HeaderComponentType, looks up the content class for that type in
 * RemoteResponseRegistry.HEADER_COMPONENT_TYPE_ENUM_MAP, and has the context deserialize "content"
 * into that class. Writing emits each of "type" and "content" only when it is non-null.
 */
package com.quanerex.android.mp_home.home.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.network.data.navbar.NavBar2
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderComponentResponse
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderComponentType
import java.lang.reflect.Type

class HeaderComponentResponseDeserializer : JsonDeserializer<HeaderComponentResponse?>, JsonSerializer<HeaderComponentResponse?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): HeaderComponentResponse? {
        // Null or non-object JSON gives a null response instead of an empty one.
        if (json != null && json.isJsonObject) {
            val element = json.asJsonObject
            val type = element["type"]?.asString
            // If fromName returns null, or the map has no class for the type, content stays null
            // while the raw type string is still kept.
            val headerType = HeaderComponentType.fromName(type)
            val content = headerType?.let { typeName ->
                element["content"]?.let { contentElement ->
                    RemoteResponseRegistry.HEADER_COMPONENT_TYPE_ENUM_MAP[typeName]?.let { responseClass ->
                        try {
                            // A content body that throws while deserializing is passed to addCustomError and
                            // becomes null, so this method still returns a response.
                            context.deserialize<NavBar2>(contentElement, responseClass)
                        } catch (e: Exception) {
                            AppMonitoring.errorTracking.addCustomError(e)
                            null
                        }
                    }
                }
            }
            return HeaderComponentResponse(type, content)
        }
        return null
    }

    override fun serialize(
        src: HeaderComponentResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        // A null src gives an empty JSON object, not JsonNull.
        if (src != null) {
            src.type?.let { type ->
                result.addProperty("type", type)
            }
            src.content?.let { content ->
                result.add("content", context.serialize(content))
            }
        }
        return result
    }
}
