/*
 * Pairs a string id with its RMUContextualParameters. Neither class here has the @Model annotation
 * used on the request and response bodies.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUContextualData(
    @SerializedName("id") val id: String,
    @SerializedName("parameters") val parameters: RMUContextualParameters
) : Parcelable
