/*
 * Describes a screen header made of a hierarchy level, an optional header title, a background
 * style and a Title, with SerializedName values mapping JSON strings such as "l1_back" to the
 * enums.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

import com.google.gson.annotations.SerializedName

internal data class Header(
    val hierarchy: Hierarchy,
    val headerTitle: String? = null,
    val background: Background,
    val title: Title,
    val horizontalPadding: Boolean = true
) {
    enum class Hierarchy {
        @SerializedName("l0") L0,
        @SerializedName("l1_back") L1_BACK,
        @SerializedName("l1_close") L1_CLOSE
    }

    enum class Background {
        @SerializedName("default") DEFAULT,
        @SerializedName("complex") COMPLEX
    }
}
