/*
 * Gson deserializer that rebuilds a Track from JSON in two passes. First parseElement turns the
 * whole tree into plain maps, lists and primitives, recursing through buildJsonList and
 * buildJsonMap. Along the way buildJsonPrimitive keeps whole numbers as Int or Long rather than
 * Double. Then deserialize reads each field from the top-level map by its snake_case key, using
 * safe casts with defaults when a key is missing or holds another type.
 */
package com.quanerex.android.melidata.utils.deserializers

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.melidata.Track
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFixForTrack : JsonDeserializer<Track>{

    /**
     * A JsonNull element falls to the else branch and becomes null. The list and map helpers call
     * back into this method, so recursion goes as deep as the JSON nesting.
     */
    fun parseElement(element: JsonElement): Any? {
        return when {
            element.isJsonArray -> {
                val arr = element.asJsonArray
                buildJsonList(arr)
            }
            element.isJsonObject -> {
                val obj = element.asJsonObject
                buildJsonMap(obj)
            }
            element.isJsonPrimitive -> {
                val prim = element.asJsonPrimitive
                buildJsonPrimitive(prim)
            }
            else -> null
        }
    }

    fun buildJsonList(information: JsonArray): List<Any?> {
        val list: MutableList<Any?> = mutableListOf()
        for (value in information) {
            val valueNormalized = parseElement(value)
            list.add(valueNormalized)
        }
        return list
    }

    fun buildJsonMap(information: JsonObject): Map<String, Any?> {
        // LinkedTreeMap keeps insertion order, so keys stay in the order entrySet returns them.
        val map: MutableMap<String, Any?> = LinkedTreeMap()
        val entries = information.entrySet()
        for ((key, value1) in entries) {
            val valueNormalized: Any? = parseElement(value1)
            map[key] = valueNormalized
        }
        return map
    }

    // Whole numbers become Int when they fit, Long otherwise; anything else yields Unit.
    fun buildJsonPrimitive(information: JsonPrimitive): Any {
        when {
            information.isBoolean -> {
                return information.asBoolean
            }
            information.isString -> {
                return information.asString
            }
            information.isNumber -> {
                val num = information.asNumber
                // A number counts as whole when converting it to Long and back to Double loses
                // nothing. For example, 3.0 passes and becomes Int 3, while 3.5 fails and stays
                // Double 3.5.
                return if (num.toDouble() == num.toLong().toDouble()) {
                    // Whole values outside Int range keep Long. For example, 3000000000 exceeds
                    // Int.MAX_VALUE and is returned as Long 3000000000.
                    if (num.toLong() > Int.MAX_VALUE || num.toLong() < Int.MIN_VALUE) {
                        num.toLong()
                    } else {
                        num.toInt()
                    }
                } else {
                    num.toDouble()
                }
            }
            else -> {}
        }
        return Unit
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Track {
        // The root must be a JSON object; any other root makes this non-null cast throw.
        val track =  parseElement(json) as Map<*,*>

        val sequentialId: Int = track["sequential_id"] as? Int ?: 0
        val id: String? = track["id"] as? String
        val type: String? = track["type"] as? String
        val path: String? = track["path"] as? String
        val userTime: Long = track["user_time"] as? Long ?: 0L
        val userLocalTimestamp: String? = track["user_local_timestamp"] as? String
        val secure: Boolean = track["secure"] as? Boolean ?: false
        // Priority has no fallback. A missing key gives the string "null", and valueOf throws
        // IllegalArgumentException for any text that is not a Priority constant name.
        val priority = Track.Priority.valueOf(track["priority"].toString())
        val retry: Int = track["retry"] as? Int ?: 0
        // Nested objects come back from buildJsonMap as a LinkedTreeMap, which is mutable, so the
        // parsed map is kept as is. A missing or non-object value gets a fresh empty HashMap
        // instead.
        val device: MutableMap<String, Any?> = track["device"] as? MutableMap<String, Any?> ?: HashMap()
        val user: MutableMap<String, Any?> = track["user"] as? MutableMap<String, Any?> ?: HashMap()
        val application: MutableMap<String, Any?> = track["application"] as? MutableMap<String, Any?> ?: HashMap()
        val context: MutableMap<String, Any?> = track["context"] as? MutableMap<String, Any?> ?: HashMap()
        val eventData: MutableMap<String, Any?> = track["event_data"] as? MutableMap<String, Any?> ?: HashMap()
        val experiments: MutableMap<String, Any?> = track["experiments"] as? MutableMap<String, Any?> ?: HashMap()
        val experimentsTimestamp: String? = track["experiments_timestamp"] as? String
        val platform: MutableMap<String, Any?> = track["platform"] as? MutableMap<String, Any?> ?: HashMap()
        val streamName: String? = track["stream_name"] as? String
        val geo: MutableMap<String, Any?> = track["geo"] as? MutableMap<String, Any?> ?: HashMap()
        // Unlike secure, generates_session defaults to true when it is absent or not a boolean.
        val generatesSession: Boolean = track["generates_session"] as? Boolean ?: true
        val serverId: String? = track["server_id"] as? String

        // Arguments are positional, so their order must match Track's constructor; note that
        // serverId is passed before generatesSession.
        return Track(
            sequentialId,
            id,
            type,
            path,
            userTime,
            userLocalTimestamp,
            secure,
            priority,
            retry,
            device,
            user,
            application,
            context,
            eventData,
            experiments,
            experimentsTimestamp,
            platform,
            streamName,
            geo,
            serverId,
            generatesSession
        )
    }
}
