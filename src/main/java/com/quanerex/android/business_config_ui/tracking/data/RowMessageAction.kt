package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class to hold the row message action
 */
data class RowMessageAction(
    @SerializedName("message") val messageId: String,
    @SerializedName("url") val url: String,
    @SerializedName("card") val cardId: String,
    @SerializedName("row") val rowId: String
) : Serializable
