/*
 * Pairs a status code with the text read from localized_message, plus an optional snackbar that
 * callers must pass explicitly.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Status2(
    @SerializedName("code") val code: String,
    @SerializedName("localized_message") val message: String,
    @SerializedName("snackbar") val snackBar: SnackBar2?,
) {
    // Printed under the name "Status".
    override fun toString(): String = "Status(code=$code, message=$message, snackBar=$snackBar)"
}
