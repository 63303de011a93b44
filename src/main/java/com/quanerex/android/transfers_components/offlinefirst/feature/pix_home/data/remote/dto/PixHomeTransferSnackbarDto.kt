/*
 * Holds a snackbar's type and text as plain strings; the JSON "text" key maps to message, and
 * neither field is nullable.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class PixHomeTransferSnackbarDto(
    @SerializedName("type") val type: String,
    @SerializedName("text") val message: String,
)
