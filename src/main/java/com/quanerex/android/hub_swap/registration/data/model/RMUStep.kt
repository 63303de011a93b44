/*
 * Pairs a step identifier with its status, and a creation reply carries a list of these.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUStep(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: RMUStepStatus,
) : Parcelable
