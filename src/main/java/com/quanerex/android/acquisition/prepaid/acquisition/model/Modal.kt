/*
 * Holds parcelable popup content: a text line, a Link and an optional Address list. Parcelize
 * generates the parcel code, so Link and Address must be parcelable too.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Modal(
    @SerializedName("text_1") val text1: String,
    @SerializedName("link") val link: Link,
    @SerializedName("addresses") val addresses: List<Address>?
) : Parcelable
