package com.quanerex.android.cross_app_links.core.api.tiktok

import com.quanerex.android.cross_app_links.core.api.tiktok.dtos.TikTokDdlResponseDto
import com.quanerex.android.cross_app_links.core.api.tiktok.dtos.TiktokDdlRequestBodyDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The attribution service that answers the deferred deeplink (DDL) of a TikTok campaign for this
 * device.
 */
interface TikTokDdlApi {
    @POST("attribution/tiktok/ddl")
    suspend fun getDeferredDeeplink(@Body body: TiktokDdlRequestBodyDto): TikTokDdlResponseDto
}
