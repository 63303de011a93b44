package com.quanerex.android.mp3.components.emptystate

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * @property size the size for this empty state.
 * @property title the title for this empty state (optional).
 * @property action the [FujiEmptyStateAction] performed by this empty state (button or link).
 * @property description the description for this empty state.
 * @property illustration the [FujiImageSource] with the illustration for this empty state.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * Only size is required. A null action, illustration, title or description means that part is
 * absent, so a size-only empty state is valid.
 */
@Immutable
data class FujiEmptyStateProperties(
    val size: FujiEmptyStateSize,
    val action: FujiEmptyStateAction? = null,
    val illustration: FujiImageSource? = null,
    val title: String? = null,
    val description: String? = null,
)
