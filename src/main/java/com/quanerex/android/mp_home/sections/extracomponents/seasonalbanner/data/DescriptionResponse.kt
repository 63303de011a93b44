/*
 * Gson model for a banner description: its text and an optional color string, both nullable.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class DescriptionResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("color")
    val color: String? = null,
)
