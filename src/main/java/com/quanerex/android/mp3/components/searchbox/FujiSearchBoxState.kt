/*
 * Models a search box's expansion as a closed set of expanded, collapsed or an in-between progress
 * value, all deprecated.
 */
package com.quanerex.android.mp3.components.searchbox

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FujiSearchBoxState {

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    object Expanded : FujiSearchBoxState

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    object Collapsed : FujiSearchBoxState

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    /**
     * Progress has no range check, and data-class equality makes equal floats compare equal.
     */
    data class Progress(val progress: Float) : FujiSearchBoxState
}
