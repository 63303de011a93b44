package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

/**
 * Properties for rendering a FujiActivity.
 *
 * @property thumbnail optional thumbnail shown next to the [content].
 * @property content represents the main content to show.
 * @property amountDate used to show an amount and date of the [content].
 * @property color optional feedback style.
 * @property horizontalPadding Used to show paddings in horizontal sides.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiActivityProperties(
    val thumbnail: FujiActivityThumbnail? = null,
    val content: FujiActivityContent,
    val amountDate: FujiActivityAmountDate? = null,
    val color: FujiBadgeFeedbackStyle? = null,
    val horizontalPadding: Boolean = true,
    val showNavigationIcon: Boolean = false,
    val onClick: (() -> Unit)? = null
)
