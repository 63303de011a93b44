/*
 * Maps lowercase JSON message types to constants via @SerializedName; AndesMessageApiModel parcels
 * them by constant name, not by the JSON string.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AndesTypeApiModel {
    @SerializedName("neutral")
    NEUTRAL,

    @SerializedName("warning")
    WARNING,

    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR
}
