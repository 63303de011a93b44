/*
 * Lists the step states that Gson reads from the lowercase JSON strings given by each constant's
 * annotation.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RMUStepStatus : Parcelable {
    @SerializedName("pending")
    PENDING,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("conflict")
    CONFLICT
}
