package com.quanerex.android.cross_app_links.core.api.tiktok.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Representa la estructura de datos provenientes del DDL de TikTok.
 * @param deferredDeeplink el valor recuperado del DDL. (el deeplink en sí).
 */
@Model
data class TikTokDdlResponseDto(
    @SerializedName("deferred_deeplink")
    val deferredDeeplink: String
): Serializable {

    /**
     * Fixed serialization version; previously serialized instances are checked against this value,
     * so field changes need care.
     */
    private companion object {
        const val serialVersionUID = 1L
    }
}
