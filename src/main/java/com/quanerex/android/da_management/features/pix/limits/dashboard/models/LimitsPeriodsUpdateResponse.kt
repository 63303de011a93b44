/*
 * Gson model for the periods-update response, mapping snackbar_message and snackbar_type; both are
 * nullable and the type arrives as a raw String, not an AndesSnackbarType.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsPeriodsUpdateResponse(
    @SerializedName("snackbar_message")
    val snackBarMessage: String?,
    @SerializedName("snackbar_type")
    val snackBarType: String?
)
