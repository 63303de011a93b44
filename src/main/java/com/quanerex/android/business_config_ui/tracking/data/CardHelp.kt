package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class to hold the help card action
 */
data class CardHelp(
    @SerializedName("card") val cardID: String,
    @SerializedName("url") val url: String
) : Serializable
