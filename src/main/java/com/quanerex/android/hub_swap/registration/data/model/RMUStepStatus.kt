/*
 * Lists the states a single registration step can be in, which Gson maps from lowercase JSON
 * strings.
 */
package com.quanerex.android.hub_swap.registration.data.model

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
    CONFLICT,
}
