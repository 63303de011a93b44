/*
 * Error-tracking payload, tagged by TYPE, whose screen name comes from the JSON key "screen" and
 * may be null.
 */
package com.quanerex.android.acquisition.commons.flox.performers.errortrack

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ErrorTrackData(
    @SerializedName("screen") val screenName: String?
) : Serializable {
    companion object {
        const val TYPE = "cards_error_tracking"
    }
}
