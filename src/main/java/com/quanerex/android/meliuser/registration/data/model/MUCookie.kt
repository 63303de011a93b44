/*
 * Parcelable cookie whose domain, name and value map to same-named JSON keys; CookieRemover writes
 * it as name=value; for its domain.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MUCookie(
    @SerializedName("domain")
    val domain: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Parcelable
