package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class that holds the row action
 */
data class RowAction(
        @SerializedName("card") val cardId: String,
        @SerializedName("row") val rowId: String,
        @SerializedName("action") val actionId: String,
        @SerializedName("value") val value: String
) : Serializable
