/*
 * Describes the right column of a simple list row as one of four sealed variants; Icon and Text
 * can also show a navigation icon.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

sealed interface ListRowRightColumn {
    @Model
    data class Icon(
        val icon: String,
        val showNavigationIcon: Boolean = false,
        val onTap: FujiSDUIActionModel? = null,
        val accessibilityText: String? = null,
    ) : ListRowRightColumn

    @Model
    data object NavigationIcon: ListRowRightColumn

    @Model
    data class Text(
        val text: String,
        val showNavigationIcon: Boolean = false,
    ) : ListRowRightColumn

    /**
     * Unlike Icon, onTap here has no default and cannot be null, so every link carries an action.
     */
    @Model
    data class TextLink(
        val text: String,
        val onTap: FujiSDUIActionModel,
    ) : ListRowRightColumn
}
