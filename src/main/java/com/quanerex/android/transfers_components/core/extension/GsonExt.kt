/*
 * Turns the on-demand resource named by the receiver string into a flow that emits one Result:
 * either the downloaded text parsed by Gson into classOfT, or the download failure.
 */
package com.quanerex.android.transfers_components.core.extension

import com.google.gson.Gson
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T> String.odrJsonToObject(
    classOfT: Class<T>
): Flow<Result<T>> = flow {
    val strResult = OnDemandResources.downloader().download(this@odrJsonToObject).also {
        if (it.isSuccess) {
            it.getOrThrow().let { str ->
                emit(Result.success(Gson().fromJson(str, classOfT)))
            }
        }
    }
    // Only a failed download reaches this branch, so each collection emits exactly one value.
    strResult.exceptionOrNull()?.let {
        emit(Result.failure(it))
    }
}
