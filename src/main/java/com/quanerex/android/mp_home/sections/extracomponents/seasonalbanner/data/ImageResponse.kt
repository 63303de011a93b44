/*
 * Gson model for a banner image; key is read under the JSON name "key", and the other fields under
 * their snake_case names.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("full_width")
    val fullWidth: Boolean = false,
    val key: String?,
    @SerializedName("placeholder_color")
    val placeholderColor: String?,
)
