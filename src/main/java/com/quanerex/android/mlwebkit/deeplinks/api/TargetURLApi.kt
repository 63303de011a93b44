package com.quanerex.android.mlwebkit.deeplinks.api

import com.quanerex.android.mlwebkit.deeplinks.model.TargetURLResponse
import retrofit2.http.f
import retrofit2.http.y

/**
 * The response is nullable, so callers must handle a missing body.
 */
interface TargetURLApi {
    @f
    suspend fun fetchTargetURL(@y originalURL: String): TargetURLResponse?
}
