/*
 * Bundles a message id, card id and row id as strings; Gson reads and writes them under the keys
 * message, card and row.
 */
package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RowMessageDismiss(
    @SerializedName("message") val messageId: String,
    @SerializedName("card") val cardId: String,
    @SerializedName("row") val rowId: String
) : Serializable
