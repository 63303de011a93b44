/*
 * Pairs a step id with its status, both read from JSON by Gson and Parcelable.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUStep(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: RMUStepStatus
) : Parcelable
