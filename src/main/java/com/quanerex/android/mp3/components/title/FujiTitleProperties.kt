/*
 * Public title settings: text and hierarchy are required, other fields have defaults, and the
 * background is always DEFAULT.
 */
package com.quanerex.android.mp3.components.title

import androidx.compose.runtime.Composable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiTitleProperties(
    override val text: String,
    override val hierarchy: FujiTitleHierarchy,
    override val secondLevel: FujiTitleSecondLevel? = null,
    override val horizontalPadding: Boolean = false,
    override val rightColumn: @Composable (() -> Unit)? = null,
) : BaseFujiTitleProperties() {
    /**
     * Kept out of the constructor, so equals, hashCode, copy and toString ignore it.
     */
    override val backgroundType: FujiTitleBackgroundType = FujiTitleBackgroundType.DEFAULT
}
