/*
 * Models a content row's secondary content as either a badge or a tappable text link. Private
 * nullable fields keep what was supplied, and public getters replace a missing value with a fixed
 * default.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
sealed interface ContentRowSecondaryContent {

    @Model
    data class Badge(
        val text: String,
        private val style: BadgeStyle? = null,
        private val hierarchy: BadgeHierarchy? = null,
    ) : ContentRowSecondaryContent {
        /**
         * A badge with neither field set reads as LOUD hierarchy and ACCENT style.
         */
        val resolvedHierarchy: BadgeHierarchy
            get() = hierarchy ?: BadgeHierarchy.LOUD

        val resolvedStyle: BadgeStyle
            get() = style ?: BadgeStyle.ACCENT
    }

    @Model
    data class TextLink(
        val text: String,
        val onTap: FujiSDUIActionModel,
        private val disabled: Boolean? = null,
    ) : ContentRowSecondaryContent {
        /**
         * Null counts as enabled; only an explicit true disables the link.
         */
        val isDisabled: Boolean
            get() = disabled == true
    }
}
