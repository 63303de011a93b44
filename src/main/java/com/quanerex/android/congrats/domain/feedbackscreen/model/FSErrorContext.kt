package com.quanerex.android.congrats.domain.feedbackscreen.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Error context of a feedback screen API error: the team that owns it ([source]), its error number
 * ([severity]; 99 marks an unexpected error), where it was raised and its stack or detail text.
 */
@Parcelize
internal data class FSErrorContext(
    val source: String? = null,
    @SerializedName(value = "severity", alternate = ["number"])
    val severity: Int? = null,
    val sender: String? = null,
    val stack: String? = null,
    val detail: String? = null
) : Parcelable {

    /**
     * The error number shown on the error screen.
     */
    @IgnoredOnParcel
    val number: Int?
        get() = severity
}
