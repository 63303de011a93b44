/*
 * Converts sections between JSON and SectionResponse for Gson. Deserializing reads ordinal, id and
 * type directly and parses "config" as a ConfigResponse. It then upper-cases the type to find a
 * SectionType whose entry in SectionResponseMapping.sectionResponseClasses picks the Section class
 * for "content". A failing config and a failing or unknown content each become null, so a section
 * with a bad body still comes back with its ordinal, id and type. Serializing writes those fields
 * back, treating config and content differently from the rest.
 */
package com.quanerex.android.mp_home.home.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.network.data.section.Section
import com.quanerex.android.mp_home.home.data.SectionResponseMapping
import com.quanerex.android.mp_home.home.data.SectionType
import com.quanerex.android.mp_home.home.data.remote.model.ConfigResponse
import com.quanerex.android.mp_home.home.data.remote.model.SectionResponse
import java.lang.reflect.Type
import java.util.Locale

class SectionResponseDeserializer : JsonDeserializer<SectionResponse?>, JsonSerializer<SectionResponse?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): SectionResponse? {
        if (json != null && json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val type = jsonObject["type"]?.asString
            // ordinal is read with asInt, so a numeric string such as "3" also yields 3.
            val ordinal = jsonObject["ordinal"]?.asInt
            val id = jsonObject["id"]?.asString
            // A config that fails to deserialize silently becomes null; unlike content, nothing is
            // passed to addCustomError.
            val config = runCatching {
                jsonObject["config"]?.let { configElement ->
                    context.deserialize<ConfigResponse>(configElement, ConfigResponse::class.java)
                }
            }.getOrNull()

            val content = runCatching {
                // Upper-casing with Locale.ROOT lets "banner" match a constant named BANNER
                // whatever the device locale. An unmatched name makes valueOf throw into
                // onFailure.
                val actionType = SectionType.valueOf(type?.uppercase(Locale.ROOT).toString())

                val actionClasses = SectionResponseMapping.sectionResponseClasses
                jsonObject["content"]
                    ?.let { contentElement ->
                        actionClasses[actionType]?.let { responseClass ->
                            try {
                                context.deserialize<Section>(contentElement, responseClass)
                            } catch (e: Exception) {
                                AppMonitoring.errorTracking.addCustomError(e)
                                null
                            }
                        }
                    }
            }.onFailure {
                val exception = IllegalArgumentException("Unknown type='$type'")
                AppMonitoring.errorTracking.addCustomError(exception)
            }.getOrNull()

            return SectionResponse(
                ordinal = ordinal,
                id = id,
                type = type,
                config = config,
                content = content
            )
        }
        return null
    }

    override fun serialize(
        src: SectionResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        if (src != null) {
            src.ordinal?.let { ordinal ->
                result.addProperty("ordinal", ordinal.toInt())
            }
            src.id?.let { id ->
                result.addProperty("id", id)
            }
            src.type?.let { type ->
                result.addProperty("type", type)
            }
            // config and content are always added, as JSON null when absent, while ordinal, id and
            // type are left out when null.
            result.add("config", src.config?.let { context.serialize(it) })
            result.add("content", src.content?.let { context.serialize(it) })
        }
        return result
    }
}
