package com.quanerex.android.acquisition.commons.error

import com.google.gson.annotations.SerializedName

/**
 * Provides support for the nested json of the response error body as follows:
 *
 * {
"error_id": "error 101",
"responsible_team": "CAQ",
"custom_message": {
"title": "error title",
"subtitle": "error message"
}
}
 */
data class CACustomErrorUx(

    @SerializedName("error_id")
    val code: String?,
    @SerializedName("responsible_team")
    val team: String?,
    @SerializedName("custom_message")
    val customMessage: CACustomMessage?
) {
    /**
     * True only when none of the three keys were present, so a body with any one of them is kept.
     */
    fun isEmpty(): Boolean = code == null && team == null && customMessage == null
}
