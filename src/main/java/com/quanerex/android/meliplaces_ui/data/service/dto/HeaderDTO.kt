/*
 * Maps a header whose title and icon are non-null and whose subtitle is optional.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

data class HeaderDTO(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("icon") val icon: String,
)
