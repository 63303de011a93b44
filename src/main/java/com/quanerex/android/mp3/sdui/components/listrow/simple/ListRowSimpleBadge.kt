/*
 * Describes a badge on a simple list row as either an icon or a text pill. Both keep color and
 * hierarchy in nullable private fields and expose non-null getters that fill in defaults, so
 * callers read colorOrDefault and hierarchyOrDefault instead of the raw values.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyleType
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle

sealed interface ListRowSimpleBadge {
    /**
     * When color is null, colorOrDefault builds a new INFORMATIVE BadgeFeedbackStyle on every read
     * rather than caching one.
     */
    @Model
    data class Icon(
        val icon: String,
        @get:JvmSynthetic private val color: BadgeFeedbackStyle? = null,
        @get:JvmSynthetic private val hierarchy: BadgeHierarchy? = null,
    ) : ListRowSimpleBadge {
        /**
         * Badge color, defaults to [BadgeFeedbackStyleType.INFORMATIVE].
         */
        val colorOrDefault: BadgeFeedbackStyle
            get() = color ?: BadgeFeedbackStyle(BadgeFeedbackStyleType.INFORMATIVE)

        /**
         * Badge hierarchy, defaults to [BadgeHierarchy.LOUD].
         */
        val hierarchyOrDefault: BadgeHierarchy
            get() = hierarchy ?: BadgeHierarchy.LOUD
    }

    /**
     * Pill's color is a BadgeStyle returned as is, not wrapped like Icon's BadgeFeedbackStyle;
     * both variants default hierarchy to LOUD.
     */
    @Model
    data class Pill(
        val text: String,
        @get:JvmSynthetic private val color: BadgeStyle? = null,
        @get:JvmSynthetic private val hierarchy: BadgeHierarchy? = null,
    ) : ListRowSimpleBadge {
        /**
         * Badge color, defaults to [BadgeStyle.INFORMATIVE].
         */
        val colorOrDefault: BadgeStyle
            get() = color ?: BadgeStyle.INFORMATIVE

        /**
         * Badge hierarchy, defaults to [BadgeHierarchy.LOUD].
         */
        val hierarchyOrDefault: BadgeHierarchy
            get() = hierarchy ?: BadgeHierarchy.LOUD
    }
}
