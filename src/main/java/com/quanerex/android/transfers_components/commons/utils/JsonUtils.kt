package com.quanerex.android.transfers_components.commons.utils

import com.quanerex.android.melidata.MeliDataTracker
import kotlinx.coroutines.flow.Flow

/**
 * The JSON and tracking helpers of Gson.kt, called by name from Kotlin and Java code.
 */
object JsonUtils {

    /** The JSON object as a map (JSON keys are always strings), or null when the text is not one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun jsonToMap(json: String): Map<String, Any?>? = json.jsonToMap() as Map<String, Any?>?

    /** The entries of the JSON object as a list, or null when the text is not one. */
    @JvmStatic
    fun jsonToList(json: String): List<*>? = json.jsonToList()

    /** Downloads the on-demand resource named [name] and parses its body into [classOfT]. */
    @JvmStatic
    fun <T> jsonToObjectFlow(classOfT: Class<T>, name: String): Flow<Result<T>> = name.odrJsonToObject(classOfT)

    @JvmStatic
    fun trackEvent(path: String, data: Map<String, Any?>?) {
        MeliDataTracker.trackEvent(path).withData(data).send()
    }

    @JvmStatic
    fun trackView(path: String, data: Map<String, Any?>?) {
        MeliDataTracker.trackView(path).withData(data).send()
    }
}
