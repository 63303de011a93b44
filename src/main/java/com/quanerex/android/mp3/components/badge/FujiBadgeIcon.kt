/*
 * Pairs a badge icon source with the side it sits on, defaulting to LEFT. Both fields are
 * internal, so only this module reads them after construction.
 */
package com.quanerex.android.mp3.components.badge

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
@Immutable
data class FujiBadgeIcon(
    internal val source: FujiImageSource.Icon,
    internal val position: Position = Position.LEFT,
) {

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    enum class Position {
        LEFT,
        RIGHT;
    }
}
