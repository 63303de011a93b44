/*
 * Retrofit endpoint marked @Authenticated that POSTs a StoreDetailRequestApiModel body to
 * view-detail/information and suspends until the response arrives; the return type is nullable, so
 * callers must handle null.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.store.detail.data.remote.model.StoreDetailApiModel
import com.quanerex.android.cash_rails.store.detail.data.remote.model.StoreDetailRequestApiModel
import retrofit2.http.Body
import retrofit2.http.POST

internal interface StoreDetailApi {
    @POST("view-detail/information")
    @Authenticated
    suspend fun getInformation(
        @Body request: StoreDetailRequestApiModel,
    ): StoreDetailApiModel?
}
