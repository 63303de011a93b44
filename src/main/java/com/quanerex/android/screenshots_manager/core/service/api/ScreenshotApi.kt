/*
 * Retrofit endpoint that POSTs screenshot asset data as the request body; the relative path
 * resolves against the client's base URL.
 */
package com.quanerex.android.screenshots_manager.core.service.api

import com.quanerex.android.screenshots_manager.core.data.model.ScreenshotDataRequest
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ScreenshotApi {
    /**
     * Returning Response lets callers read the status code instead of Retrofit throwing on non-2xx
     * replies.
     */
    @POST("media-storage-service/screenshots.session-replay-backend/assets")
    suspend fun uploadAssets(@Body screenshotDataRequest: ScreenshotDataRequest): Response<JSONObject>
}
