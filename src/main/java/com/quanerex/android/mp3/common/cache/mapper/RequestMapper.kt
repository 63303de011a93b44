/*
 * Rebuilds request models from stored rows by decoding the parameters column from a JSON string
 * into a list, using the shared Gson parser.
 */
package com.quanerex.android.mp3.common.cache.mapper

import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.common.cache.model.RequestModel
import com.quanerex.android.mp3.common.cache.model.RequestParameter
import com.quanerex.android.mp3.common.cache.room.RequestEntity
import java.lang.reflect.Type

internal fun RequestEntity.toModel(): RequestModel {
    return RequestModel(endpoint, parameters.toRequestParameters(), userId)
}

internal fun String.toRequestParameters(): List<RequestParameter> {
    // An anonymous TypeToken subclass keeps the generic element type, which erasure would
    // otherwise lose, so Gson builds RequestParameter items.
    val type = object : TypeToken<List<RequestParameter>>() {}.type
    return fromJson(this, type)
}

private inline fun <reified T> fromJson(content: String, clazz: Type): T =
    GsonParser.getInstance().deserialize(content, clazz)
