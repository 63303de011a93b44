/*
 * Suspending Retrofit GET to the caller-given URL, parsed into a nullable TargetURLResponse.
 */
package com.quanerex.android.mlwebkit.deeplinks.api

import com.quanerex.android.mlwebkit.deeplinks.model.TargetURLResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface TargetURLApi {
    @GET
    suspend fun fetchTargetURL(@Url originalURL: String): TargetURLResponse?
}
