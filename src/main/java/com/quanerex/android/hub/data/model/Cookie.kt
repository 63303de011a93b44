package com.quanerex.android.hub.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Cookie class that wraps down a cookie's domain, name and value.
 */
@Parcelize
data class Cookie(
    @SerializedName("domain")
    val domain: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Parcelable
