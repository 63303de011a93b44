/*
 * Gson model of one PIX Home action, with a required type and track plus optional icon, display
 * texts, deeplink, value and snackbar.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * type and track are non-null in Kotlin, while button, title and snackbar default to null when the
 * constructor is called from Kotlin.
 */
@Keep
@Model
internal data class PixHomeTransferActionDto(
    @SerializedName("type") val type: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("button") val button: String? = null,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("snackbar") val snackbar: PixHomeTransferSnackbarDto? = null,
    @SerializedName("track") val track: PixHomeTransferTrackDto,
)
