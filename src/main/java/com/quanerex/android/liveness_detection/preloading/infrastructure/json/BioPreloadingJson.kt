/*
 * Shares one Gson instance and the reflected type used to decode JSON objects into Map<String,
 * Any?>.
 */
package com.quanerex.android.liveness_detection.preloading.infrastructure.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object BioPreloadingJson {
    @JvmField
    val gson = Gson()

    @JvmField
    val mapType: Type = object : TypeToken<Map<String, Any?>>() {}.type
}
