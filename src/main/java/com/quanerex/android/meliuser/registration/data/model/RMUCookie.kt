/*
 * Cookie domain, name and value, mapped by Gson from same-named JSON keys and parcelable via
 * Parcelize.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUCookie(
    @SerializedName("domain") val domain: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
) : Parcelable
