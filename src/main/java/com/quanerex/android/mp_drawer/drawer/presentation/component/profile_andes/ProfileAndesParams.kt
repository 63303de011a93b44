/*
 * Holds the server-sent parameters of a profile row. The title is required, and the subtitle,
 * badge and tap action are optional. Snake_case JSON keys map to fields through SerializedName.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction

@Model
data class ProfileAndesParams(
    val title: String,
    val subtitle: String? = null,
    @SerializedName("badge_subtitle")
    val badgeSubtitle: ProfileAndesBadgeParams? = null,
    @SerializedName("on_tap")
    val onTap: FujiSDUIAction<*>? = null,
)
