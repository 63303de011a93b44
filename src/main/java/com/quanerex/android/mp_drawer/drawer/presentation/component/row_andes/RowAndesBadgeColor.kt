/*
 * Lists the color styles a row badge can take, each bound to a lowercase JSON string.
 * RowAndesBadgeParams uses ACCENT when no style arrives.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row_andes

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class RowAndesBadgeColor {
    @SerializedName("accent")
    ACCENT,

    @SerializedName("brand")
    BRAND,

    @SerializedName("informative")
    INFORMATIVE,

    @SerializedName("positive")
    POSITIVE,

    @SerializedName("caution")
    CAUTION,

    @SerializedName("negative")
    NEGATIVE,

    @SerializedName("neutral")
    NEUTRAL,

    @SerializedName("inverse")
    INVERSE;
}
