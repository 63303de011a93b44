/*
 * Defines the serializable request body for the TikTok deferred deeplink call: Gson writes
 * advertiserId and siteId under snake_case keys, and platform under its own name.
 */
package com.quanerex.android.cross_app_links.core.api.tiktok.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Representa el cuerpo del request del DDL de TikTok.
 */
@Model
data class TiktokDdlRequestBodyDto(
    @SerializedName("advertiser_id")
    val advertiserId: String,
    @SerializedName("site_id")
    val siteId: String,
    val platform: String
) : Serializable {

    private companion object {
        const val serialVersionUID = 1L
    }
}
