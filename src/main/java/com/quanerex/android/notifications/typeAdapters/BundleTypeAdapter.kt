/*
 * Stores a Bundle in JSON as one string. Serialize copies each key's string value into a map and
 * wraps that map's JSON text in a primitive. Deserialize decodes that text back into a map and
 * puts every entry into a new Bundle as a string.
 */
package com.quanerex.android.notifications.typeAdapters

import android.os.Bundle
import android.util.ArrayMap
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Type adapter for [Bundle] type
 */
class BundleTypeAdapter : JsonSerializer<Bundle>, JsonDeserializer<Bundle> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Bundle {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map = Gson().fromJson<Map<String, String>>(json.asString, type)
        return Bundle().apply {
            map.forEach {
                putString(it.key, it.value)
            }
        }
    }

    override fun serialize(bundle: Bundle, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val map: MutableMap<String, String?> = ArrayMap()
        bundle.keySet().forEach {
            // getString returns null for any value that is not a String.
            map[it] = bundle.getString(it)
        }
        return JsonPrimitive(Gson().toJson(map))
    }
}
