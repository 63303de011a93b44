/*
 * Tracking record read by Gson: a path, a type and an extra_data map of string pairs, each null
 * when absent.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TrackData(
    @SerializedName("path") val path: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("extra_data") val extraData: Map<String, String>?
)
