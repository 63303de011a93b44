package com.quanerex.android.transfers_components.commons.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.lang.reflect.Type

/**
 * Parses the string as a JSON object and turns it into a list of its entries; malformed input, a null result or any
 * thrown exception yields null.
 */
fun String.jsonToList(): List<*>? = runCatching {
    val map = GsonBuilder().create().fromJson<Map<*, *>>(this, Map::class.java as Type)
    map!!.toList()
}.getOrNull()

fun String.jsonToMap(): Map<*, *>? = runCatching {
    GsonBuilder().create().fromJson<Map<*, *>>(this, Map::class.java as Type)
}.getOrNull()

/**
 * Emits exactly one Result: the download's failure, or the body parsed into classOfT.
 */
fun <T> String.odrJsonToObject(classOfT: Class<T>): Flow<Result<T>> = flow {
    ImageLoaderProvider.getDownloader().download(this@odrJsonToObject).fold(
        onSuccess = {
            emit(Result.success(Gson().fromJson(it, classOfT)))
        },
        onFailure = {
            emit(Result.failure(it))
        }
    )
}

fun String.trackEvent(map: Map<String, Any>?) {
    MeliDataTracker.trackEvent(this).withData(map).send()
}

fun String.trackView(map: Map<String, Any>?) {
    MeliDataTracker.trackView(this).withData(map).send()
}
