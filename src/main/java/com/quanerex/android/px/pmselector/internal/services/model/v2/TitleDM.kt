/*
 * Describes a title: its text, a hierarchy level, an optional second-level text and whether
 * horizontal padding applies, which is true by default. Gson's SerializedName maps each enum
 * constant to a lowercase snake_case value, such as "page_title" for PAGE_TITLE.
 */
package com.quanerex.android.px.pmselector.internal.services.model.v2

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleDM(
    val text: String,
    val hierarchy: Hierarchy,
    val secondLevel: SecondLevel? = null,
    val horizontalPadding: Boolean = true
) {

    enum class Hierarchy {
        @SerializedName("page_title")
        PAGE_TITLE,

        @SerializedName("subtitle")
        SUBTITLE,

        @SerializedName("secondary_title")
        SECONDARY_TITLE,

        @SerializedName("section_title")
        SECTION_TITLE
    }

    /**
     * The second-level text is either plain text or a link, placed below or to the right of the
     * title.
     */
    data class SecondLevel(
        val text: String,
        val type: Type,
        val position: Position
    ) {

        enum class Position {
            @SerializedName("below")
            BELOW,

            @SerializedName("right")
            RIGHT
        }

        enum class Type {
            @SerializedName("text")
            TEXT,

            @SerializedName("link")
            LINK
        }
    }
}
