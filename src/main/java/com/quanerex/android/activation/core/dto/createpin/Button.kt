/*
 * Holds the Gson-mapped button labels: one for confirming and one shown while work is in progress.
 */
package com.quanerex.android.activation.core.dto.createpin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Button(
    @SerializedName("confirm_label") val confirmLabel: String,
    @SerializedName("progress_label") val progressLabel: String
) : Serializable
