/*
 * Sends the session id, the scanned value, the request id as text and an empty map, returning the
 * raw Retrofit response.
 */
package com.quanerex.android.scannerscreen.data.remote

import com.google.gson.JsonObject
import retrofit2.Response

suspend fun ResolveRemoteDataSource.requestResolve(
        sessionId: String,
        scannedValue: String
    ): Response<JsonObject> = api.resolve(
        sessionId,
        scannedValue,
        requestId.toString(),
        emptyMap(),
    )
