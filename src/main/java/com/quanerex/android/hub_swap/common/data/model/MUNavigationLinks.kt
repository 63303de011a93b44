/*
 * Groups the first, next and last links from JSON. Each may be null, and the whole object is
 * parcelable.
 */
package com.quanerex.android.hub_swap.common.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MUNavigationLinks(
    @SerializedName("first") val first: MULink?,
    @SerializedName("next") val next: MULink?,
    @SerializedName("last") val last: MULink?
) : Parcelable
