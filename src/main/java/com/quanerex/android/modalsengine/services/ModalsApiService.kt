/*
 * Declares Retrofit calls to the same full-modal endpoint in two forms: a one-shot suspending
 * fetch that may return null, and an observable flow of FujiResult that carries the FujiCacheable
 * annotation.
 */
package com.quanerex.android.modalsengine.services

import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

interface ModalsApiService {

    @GET("modals/{modalId}/type/full")
    suspend fun fetchModal(@Path("modalId") modalId: String?): ModalsEngineResponse?

    @GET("modals/{modalId}/type/full")
    @FujiCacheable(featureFlag = "")
    fun observeModal(@Path("modalId") modalId: String?): Flow<FujiResult<ModalsEngineResponse>>
}
