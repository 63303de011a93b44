/*
 * Turns a JSON object into a MelidataTrack by reading type, path and fragment as strings, and
 * experiments, event_data and local_data through the Gson context. Malformed input never throws: a
 * non-object input, any parse exception, a missing type or an empty path all make it return null.
 */
package com.quanerex.credits_sdui_engine.events.tracking.melidata.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.quanerex.credits_sdui_engine.core.events.tracking.model.MelidataTrack
import java.lang.reflect.Type

class MelidataTrackDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        return try {
            val jsonObject = json.asJsonObject
            if (jsonObject != null) {
                // Extract required fields
                val type = if (jsonObject.has("type") && !jsonObject["type"].isJsonNull) {
                    // asString throws on arrays or objects; the catch below then discards the
                    // whole track.
                    jsonObject["type"].asString
                } else null
                
                val path = if (jsonObject.has("path") && !jsonObject["path"].isJsonNull) {
                    // Absent or null paths become "", so the final isEmpty check rejects missing
                    // and empty paths alike.
                    jsonObject["path"].asString
                } else ""
                
                // Extract experiments as a list
                val experiments = mutableListOf<Any>()
                if (jsonObject.has("experiments") && !jsonObject["experiments"].isJsonNull) {
                    val expElement = jsonObject["experiments"]
                    // A non-array experiments value is ignored and leaves the list empty.
                    if (expElement.isJsonArray) {
                        experiments.addAll(context.deserialize<List<Any>>(expElement, object : TypeToken<List<Any>>() {}.type))
                    }
                }
                
                // Extract event_data as a map and local_data as a list
                val eventData = if (jsonObject.has("event_data") && !jsonObject["event_data"].isJsonNull) {
                    // The safe cast gives null when the deserialized value is not a Map.
                    context.deserialize<Any?>(jsonObject["event_data"], object : TypeToken<Map<String, Any>>() {}.type) as? Map<String, Any>
                } else null
                
                val localData = if (jsonObject.has("local_data") && !jsonObject["local_data"].isJsonNull) {
                    context.deserialize<Any?>(jsonObject["local_data"], object : TypeToken<List<Any>>() {}.type) as? List<Any>
                } else null

                // Extract fragment as a string
                val fragment = if (jsonObject.has("fragment") && !jsonObject["fragment"].isJsonNull) {
                    jsonObject["fragment"].asString
                } else null

                // An empty experiments list is passed as null, so {"type":"view","path":"/x"}
                // yields a track whose eventData, localData, experiments and fragment are all
                // null.
                if (type == null || path.isEmpty()) null else MelidataTrack(type, path, eventData, localData, experiments.ifEmpty { null }, fragment)
            } else null
        } catch (e: Exception) {
            null
        }
    }
}
