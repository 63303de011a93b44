/*
 * Turns a serializable object into a string-keyed map by round-tripping it through Gson JSON.
 */
package com.quanerex.android.tfs_commons.tracking.utils

import android.util.ArrayMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class JsonUtils private constructor() {

    companion object {
        fun convertObjectToMap(serializable: Serializable?): Map<String, Any?> {
            // A null input gives an empty map instead of failing.
            serializable ?: return ArrayMap()

            val gson = Gson()
            return gson.fromJson(gson.toJson(serializable), object : TypeToken<Map<String, Any?>>() {}.type)
        }
    }
}
