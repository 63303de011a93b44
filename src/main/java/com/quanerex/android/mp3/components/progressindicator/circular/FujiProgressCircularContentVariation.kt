/*
 * Models the optional content of a circular indicator as a closed set: a fixed icon, or a counter
 * that carries its own text.
 */
package com.quanerex.android.mp3.components.progressindicator.circular

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
sealed class FujiProgressCircularContentVariation {
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    object Icon : FujiProgressCircularContentVariation()

    /**
     * Two counters with the same text compare equal, since this is a data class.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Counter(val text: String) : FujiProgressCircularContentVariation()
}
