package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Optional "full_experience" block of DynamicScreenDataDto; every field is nullable, so callers
 * must handle a missing delay or image ID.
 */
@Model
data class FullExperienceData(
    /**
     * The action delay for a screen to take an action (e.g., retry).
     */
    @SerializedName("action_screen_delay")
    val actionDelay: Int?,

    /**
     * The image ID for the error screen indicating a retry is available.
     */
    @SerializedName("odr_error_screen_img_id")
    val imageIdRetry: String?,

    /**
     * The image ID used when no retry is available.
     */
    @SerializedName("odr_congrats_img_id")
    val imageIdNoRetry: String?
) : Serializable
