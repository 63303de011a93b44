/*
 * Models a title with its text, hierarchy and optional second-level text, with enums read from
 * JSON through SerializedName values. Its Hierarchy is turned into FujiTitleHierarchy by a when
 * that must list every constant.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

import com.google.gson.annotations.SerializedName

internal data class Title(
    val text: String,
    val hierarchy: Hierarchy,
    val secondLevel: SecondLevel? = null,
    val horizontalPadding: Boolean = true
) {
    /**
     * Adding a constant here also requires a new branch in toFujiTitleHierarchy.
     */
    enum class Hierarchy {
        @SerializedName("page_title") PAGE_TITLE,
        @SerializedName("subtitle") SUBTITLE,
        @SerializedName("secondary_title") SECONDARY_TITLE,
        @SerializedName("section_title") SECTION_TITLE
    }

    /**
     * Optional extra text with its own Type and Position. Title defaults this to null.
     */
    internal data class SecondLevel(
        val text: String,
        val type: Type,
        val position: Position,
    ) {
        enum class Type {
            @SerializedName("text") TEXT,
            @SerializedName("link") LINK
        }

        /**
         * Only "below" and "right" have JSON names here.
         */
        enum class Position {
            @SerializedName("below") BELOW,
            @SerializedName("right") RIGHT
        }
    }
}
