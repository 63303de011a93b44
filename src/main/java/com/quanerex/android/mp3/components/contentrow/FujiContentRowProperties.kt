package com.quanerex.android.mp3.components.contentrow

import androidx.compose.runtime.Immutable

/**
 * Properties to construct a [FujiContentRow].
 *
 * @property mainContent The content to show in the row.
 * @property style The style of the row.
 * @property description The description of the row.
 * @property buttons The buttons to show in the row.
 * @property topContent The content to show on the top part of the row.
 * @property bottomContent The content to show on the bottom part of the row.
 * @property onClick The function to execute on click on the row.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
public data class FujiContentRowProperties(
    val mainContent: FujiContentRowMainContent,
    val style: FujiContentRowStyle = FujiContentRowStyle.OUTLINE,
    val description: String? = null,
    val buttons: FujiContentRowButtons = FujiContentRowButtons.None,
    val topContent: FujiContentRowSecondaryContent.Badge? = null,
    val bottomContent: FujiContentRowSecondaryContent? = null,
    val onClick: (() -> Unit)? = null,
)
