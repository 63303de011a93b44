/*
 * Holds the same two fields as ReAuth, read from the JSON keys "operation_id" and "text_error",
 * with both values null when they are absent.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReAuthDto(@SerializedName("operation_id") val operationID: String? = null, @SerializedName("text_error") val textError: String? = null) {
    /**
     * Concatenation prints any missing value as "null", for example "ReAuthDto(operationID=null,
     * textError=null)".
     */
    override fun toString(): String {
        return "ReAuthDto(operationID=" + operationID + ", textError=" + textError + ")"
    }
}
