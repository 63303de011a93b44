/*
 * Describes a profile badge by its text plus typed style, size, hierarchy and background choices,
 * each nullable and with a declared default.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProfileAndesBadgeParams(
    val text: String,
    @SerializedName("color")
    val style: ProfileAndesBadgeStyle? = ProfileAndesBadgeStyle.ACCENT,
    val size: ProfileAndesBadgeSize? = ProfileAndesBadgeSize.MEDIUM,
    val hierarchy: ProfileAndesBadgeHierarchy? = ProfileAndesBadgeHierarchy.LOUD,
    @SerializedName("background_type")
    val backgroundType: ProfileAndesBadgeBackgroundType? = ProfileAndesBadgeBackgroundType.DEFAULT,
)
