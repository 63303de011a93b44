/*
 * Holds one action read from JSON by Gson: its type, a deeplink and optional tracking data, each
 * null when absent.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ActionData(
    @SerializedName("type") val type: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("track") val track: TrackData?
)
