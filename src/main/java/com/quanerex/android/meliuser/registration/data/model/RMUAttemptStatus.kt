/*
 * Two parcelable attempt states that Gson reads and writes as the strings in_progress and
 * completed, not the constant names.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class RMUAttemptStatus : Parcelable {
    @SerializedName("in_progress")
    IN_PROGRESS,

    @SerializedName("completed")
    COMPLETED,
}
