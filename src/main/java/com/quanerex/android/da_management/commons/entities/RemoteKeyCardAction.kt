/*
 * Describes one key card action parsed from JSON: its type selects share, copy or deeplink,
 * alongside optional snackbar, link and tracking data.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only batchIcon lacks a default, so Kotlin callers must pass it.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class RemoteKeyCardAction(
    val icon: String? = null,
    val title: String? = null,
    @SerializedName("batch_icon") val batchIcon: String?,
    val type: Type? = null,
    val snackbar: RemoteSnackbar? = null,
    @SerializedName("action_link") val actionLink: String? = null,
    val track: RemoteTrack? = null
) {
    /**
     * Gson leaves type null for a JSON string that matches no constant.
     */
    enum class Type {
        @SerializedName("share") SHARE,
        @SerializedName("copy") COPY,
        @SerializedName("deeplink") DEEPLINK
    }
}
