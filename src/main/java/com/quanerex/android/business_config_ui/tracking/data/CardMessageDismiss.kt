package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class to hold a card message dismiss
 */
data class CardMessageDismiss(
    @SerializedName("message") val messageId: String,
    @SerializedName("card") val cardId: String
) : Serializable
