/*
 * Describes a button whose enum values are read from lowercase JSON strings such as "loud" or
 * "wrap" through Gson's SerializedName names.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults describe a large, loud, full-width, enabled button. Target is nullable but has no
 * default, so Kotlin callers must pass it.
 */
internal data class Button(
    val text: String,
    val hierarchy: Hierarchy = Hierarchy.LOUD,
    val size: Size = Size.LARGE,
    val width: Width = Width.FULL,
    val disabled: Boolean = false,
    val target: String?,
) {

    enum class Hierarchy {
        @SerializedName("loud") LOUD,
        @SerializedName("quiet") QUIET,
        @SerializedName("mute") MUTE
    }

    enum class Size {
        @SerializedName("small") SMALL,
        @SerializedName("medium") MEDIUM,
        @SerializedName("large") LARGE
    }

    enum class Width {
        @SerializedName("full") FULL,
        @SerializedName("wrap") WRAP
    }
}
