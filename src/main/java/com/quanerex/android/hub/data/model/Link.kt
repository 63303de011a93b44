package com.quanerex.android.hub.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Link class that wraps down a link uri.
 */
@Parcelize
data class Link(
    @SerializedName("uri")
    val uri: String
) : Parcelable
