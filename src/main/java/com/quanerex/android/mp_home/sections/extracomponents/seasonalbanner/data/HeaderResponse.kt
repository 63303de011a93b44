/*
 * Gson model that pairs a banner header's optional image with its optional description; either may
 * be null.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("image")
    val image: ImageResponse?,
    @SerializedName("description")
    val description: DescriptionResponse?
)
