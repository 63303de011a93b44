/*
 * Paging links read by Gson from the first, next and last keys; each is nullable, so a missing key
 * leaves that link null.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationLinks(
    @SerializedName("first")
    val first: Link?,
    @SerializedName("next")
    val next: Link?,
    @SerializedName("last")
    val last: Link?,
) : Parcelable
