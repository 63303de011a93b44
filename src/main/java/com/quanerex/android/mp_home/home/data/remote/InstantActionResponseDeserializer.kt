/*
 * Converts instant action entries between JSON and ActionResponse for Gson. Deserializing reads
 * "type" and "step", then upper-cases the type to find an ActionType constant. That constant is
 * the key into the map from InstantActionCatalog.getInstantActionCatalog(), which chooses the
 * InstantAction class that "content" is parsed into. Unknown types and failing content are
 * reported through AppMonitoring and leave content null, so the response still carries its type
 * and step. Serializing writes the same three fields back.
 */
package com.quanerex.android.mp_home.home.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.network.data.instantaction.InstantAction
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionResponse
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionType
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionCatalog
import java.lang.reflect.Type
import java.util.Locale

class InstantActionResponseDeserializer : JsonDeserializer<ActionResponse?>, JsonSerializer<ActionResponse?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): ActionResponse? {
        if (json != null && json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val type = jsonObject["type"]?.asString
            val step = jsonObject["step"]?.asInt

            // Only the type lookup can fail this block: valueOf throws for a name with no
            // constant, then onFailure passes a new exception naming the raw type to addCustomError and
            // content becomes null.
            val content = runCatching {
                // Locale.ROOT keeps the upper-casing independent of the device locale, so "open"
                // becomes "OPEN" on every device; a missing type reaches valueOf as the text
                // "null" because of toString.
                val actionType = ActionType.valueOf(type?.uppercase(Locale.ROOT).toString())

                val actionClasses = InstantActionCatalog.getInstantActionCatalog()
                jsonObject["content"]
                    ?.let { contentElement ->
                        actionClasses[actionType]?.let { responseClass ->
                            try {
                                context.deserialize<InstantAction?>(
                                    contentElement,
                                    responseClass
                                )
                            } catch (e: Exception) {
                                AppMonitoring.errorTracking.addCustomError(e)
                                null
                            }
                        }
                    }
            }.onFailure {
                val exception = IllegalArgumentException("Unknown action type='$type'")
                AppMonitoring.errorTracking.addCustomError(exception)
            }.getOrNull()

            return ActionResponse(
                step = step,
                type = type,
                content = content
            )
        }
        return null
    }

    override fun serialize(
        src: ActionResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        if (src != null) {
            // Unlike step and content, type is written even when null, and Gson's addProperty
            // stores it as a JSON null.
            result.addProperty("type", src.type)
            src.step?.let { step ->
                result.addProperty("step", step.toInt())
            }
            src.content?.let { content ->
                result.add("content", context.serialize(content))
            }
        }
        return result
    }
}
