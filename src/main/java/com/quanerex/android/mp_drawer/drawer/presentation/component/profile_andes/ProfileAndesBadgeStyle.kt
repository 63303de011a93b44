/*
 * Lists the badge color styles by their lowercase JSON names; ProfileAndesBadgeParams reads one
 * from its "color" key.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ProfileAndesBadgeStyle {
    @SerializedName("neutral")
    NEUTRAL,

    @SerializedName("brand")
    BRAND,

    @SerializedName("accent")
    ACCENT,
}
