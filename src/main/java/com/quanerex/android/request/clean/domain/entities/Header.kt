/*
 * Holds only a title string, mapped from the "title" JSON key.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
    @SerializedName("title") val title: String,
)
