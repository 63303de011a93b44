/*
 * Holds one notification's title and subtitle, read from the JSON keys title and subtitle, and
 * exposes them through read-only getters.
 */
package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Contains the title and subtitle for a push notification
 */
@Model
internal data class PushNotificationData(
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String
) {
    fun getTitle() = title

    fun getSubtitle() = subtitle
}
