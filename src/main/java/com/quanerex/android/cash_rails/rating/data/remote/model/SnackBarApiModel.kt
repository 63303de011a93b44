/*
 * Snackbar description sent by the server, with type, message and action text. Each value is a
 * nullable string, so the server may leave any of them out.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class SnackBarApiModel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("duration")
    val target: String?
)
