/*
 * Response to an update: snackbar text, a snackbar type and optional tracking data.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Model
@Keep
data class UpdateMessageResponse(
    @SerializedName("snackbar_message")
    val snackbarMessage: String?,
    @SerializedName("snackbar_type")
    val snackbarType: String?,
    val track: TrackDto?
)
