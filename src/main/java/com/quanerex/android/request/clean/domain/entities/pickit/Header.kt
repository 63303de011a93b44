/*
 * Holds the title, subtitle and icon strings of GetPickitResponse's header. Each is nullable, so
 * any of them may be absent.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("icon")
    val icon: String?
)
