/*
 * Holds two button labels that Gson reads from the confirm_label and progress_label JSON keys.
 */
package core.domain.createpin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Button(
    @SerializedName("confirm_label")
        val confirmLabel: String,
    @SerializedName("progress_label")
        val progressLabel: String
): Serializable
