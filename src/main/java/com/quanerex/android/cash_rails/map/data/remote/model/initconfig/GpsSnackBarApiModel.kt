/*
 * Describes a server-defined GPS snackbar as plain strings plus tracking data, each bound to a
 * JSON key through the private constants below.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class GpsSnackBarApiModel(
    @SerializedName(TARGET_KEY)
    val target: String?,
    @SerializedName(TEXT_KEY)
    val text: String?,
    @SerializedName(ACTION_KEY)
    val action: String?,
    @SerializedName(TYPE_KEY)
    val type: String?,
    @SerializedName(DURATION_KEY)
    val duration: String?,
    @SerializedName(TRACK_KEY)
    val track: TrackApiModel?
) {
    /**
     * Because the keys are fixed here, renaming a property does not change the JSON name it binds
     * to.
     */
    private companion object {
        private const val TARGET_KEY = "target"
        private const val TEXT_KEY = "text"
        private const val ACTION_KEY = "action"
        private const val TYPE_KEY = "type"
        private const val DURATION_KEY = "duration"
        private const val TRACK_KEY = "track"
    }
}
