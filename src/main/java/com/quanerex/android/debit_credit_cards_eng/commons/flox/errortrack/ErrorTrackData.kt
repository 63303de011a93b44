/*
 * Serializable error-tracking payload that carries the screen name, read by Gson from the "screen"
 * JSON key.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.flox.errortrack

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ErrorTrackData(@SerializedName("screen") val screenName: String?) : Serializable {
    companion object {
        const val TYPE = "cards_error_tracking"
    }
}
