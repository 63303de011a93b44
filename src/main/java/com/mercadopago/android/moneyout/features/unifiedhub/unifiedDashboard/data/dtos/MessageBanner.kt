/*
 * Describes a banner with a status, title, description, optional retry text and count, and up to
 * two actions that each pair button text with tracking data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Only retryDescription and retries default to null; every other field must be passed when the
 * banner is built in Kotlin.
 */
@Keep
@Model
data class MessageBanner(
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("retry_description")
    val retryDescription: String? = null,
    @SerializedName("retries")
    val retries: Int? = null,
    @SerializedName("primary_action")
    val primaryAction: Action?,
    @SerializedName("secondary_action")
    val secondaryAction: Action?
) {

    /**
     * The nested action type is also kept from shrinking for reflective mapping.
     */
    @Keep
    @Model
    data class Action(
        @SerializedName("text")
        val text: String?,
        @SerializedName("track")
        val track: TrackResponse?
    )
}
