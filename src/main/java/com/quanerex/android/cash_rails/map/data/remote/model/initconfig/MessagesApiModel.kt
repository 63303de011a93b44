/*
 * Wraps the GPS snackbar payload read from the gps_snackbar key, which stays null if omitted.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MessagesApiModel(
    @SerializedName("gps_snackbar") val gpsSnackBar: GpsSnackBarApiModel?
)
