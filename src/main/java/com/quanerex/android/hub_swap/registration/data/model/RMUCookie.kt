/*
 * Holds a cookie's domain, name and value as three non-null strings, each mapped to a JSON key of
 * the same name and Parcelable for passing between components.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUCookie(
    @SerializedName("domain") val domain: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : Parcelable
