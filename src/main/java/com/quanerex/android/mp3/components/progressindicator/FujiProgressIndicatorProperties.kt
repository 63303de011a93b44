/*
 * Holds the settings for the two progress indicator shapes, linear and circular, as immutable data
 * classes nested under one object. A caller fills in one of them, and the circular extension
 * functions read its color and size to choose design-system values.
 */
package com.quanerex.android.mp3.components.progressindicator

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressCircularContentVariation
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularColor
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearColor
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearContent
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearSize

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
object FujiProgressIndicatorProperties {
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Linear(
        val content: FujiProgressIndicatorLinearContent,
        val size: FujiProgressIndicatorLinearSize = FujiProgressIndicatorLinearSize.SMALL,
        val color: FujiProgressIndicatorLinearColor = FujiProgressIndicatorLinearColor.BASIC,
        val label: String? = null
    )

    /**
     * Every field has a default, so Circular() alone gives a MEDIUM, ACCENT indicator with no
     * progress value, content variation or label.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Circular(
        val progress: Int? = null,
        val size: FujiProgressIndicatorCircularSize = FujiProgressIndicatorCircularSize.MEDIUM,
        val color: FujiProgressIndicatorCircularColor = FujiProgressIndicatorCircularColor.ACCENT,
        val contentVariation: FujiProgressCircularContentVariation? = null,
        val label: String? = null
    )
}
