/*
 * Holds re-authentication data from the JSON keys "operation_id" and "text_error". operationID is
 * the Kotlin name of operation_id, and both values default to null.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReAuth(@SerializedName("operation_id") val operationID: String? = null, @SerializedName("text_error") val textError: String? = null) {
    /**
     * Concatenation prints any missing value as "null", for example "ReAuth(operationID=null,
     * textError=null)".
     */
    override fun toString(): String {
        return "ReAuth(operationID=" + operationID + ", textError=" + textError + ")"
    }
}
