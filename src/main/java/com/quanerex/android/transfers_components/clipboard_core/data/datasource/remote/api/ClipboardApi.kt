/*
 * Declares three authenticated GET calls to the same clipboard endpoint, which differ only in the
 * query parameters sent and in the payload type expected inside the ApiResponse wrapper. Each
 * returns the raw Retrofit Response, so the response classes check status codes and bodies
 * themselves.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.clipboard_core.data.models.ClipboardData
import com.quanerex.android.transfers_components.clipboard_core.data.models.ComponentModelData
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ClipboardApi {

    @Authenticated
    @GET("clipboard")
    suspend fun getClipboardView(
        @Query("validate") clipboard: String,
        @Query("response_type") responseType: String,
        @Query("view_type") viewType: String
    ): Response<ApiResponse<ClipboardData>>

    /**
     * Sends only the validate parameter. The payload is typed Any because callers read
     * redirectLink from the wrapper instead of model.
     */
    @Authenticated
    @GET("clipboard")
    suspend fun getClipboardShortcut(
        @Query("validate") clipboard: String
    ): Response<ApiResponse<Any>>

    @Authenticated
    @GET("clipboard")
    suspend fun getClipboardComponent(
        @Query("validate") clipboard: String,
        @Query("response_type") type: String
    ): Response<ApiResponse<ComponentModelData>>
}
