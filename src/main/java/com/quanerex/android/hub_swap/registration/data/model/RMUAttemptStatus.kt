/*
 * Gson reads and writes each constant by its @SerializedName string, not by its Kotlin name.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RMUAttemptStatus: Parcelable {
    /**
     * Gson turns a JSON string that matches neither value into null, not an exception.
     */
    @SerializedName("in_progress")
    IN_PROGRESS,

    @SerializedName("completed")
    COMPLETED
}
