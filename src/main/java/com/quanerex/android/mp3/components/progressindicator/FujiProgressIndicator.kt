/*
 * Groups two composables that pass a circular or linear properties object and a modifier unchanged
 * to the matching indicator implementation. Callers choose the variant through the properties
 * subtype they supply.
 */
package com.quanerex.android.mp3.components.progressindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.progressindicator.circular.ProgressIndicatorCircular
import com.quanerex.android.mp3.components.progressindicator.linear.ProgressIndicatorLinear

/**
 * Utility entry point to display Fuji `ProgressIndicator` components.
 * This component is deprecated. Please use AndesX design system instead.
 */
@Deprecated(
    "This component is deprecated. Please migrate to " +
        "AndesProgressIndicatorLinear or AndesProgressIndicatorCircular from AndesX Design System."
)
object FujiProgressIndicator {

    @Composable
    @Deprecated(
        "This component is deprecated. Please migrate to AndesProgressIndicatorCircular from AndesX Design System."
    )
    /**
     * Accepts only the Circular properties subtype, so linear settings cannot reach the circular
     * renderer.
     */
    fun Circular(
        properties: FujiProgressIndicatorProperties.Circular,
        modifier: Modifier = Modifier
    ) {
        // All drawing happens in the delegate; the modifier defaults to the empty Modifier.
        ProgressIndicatorCircular(properties, modifier)
    }

    @Composable
    @Deprecated(
        "This component is deprecated. Please migrate to AndesProgressIndicatorLinear from AndesX Design System."
    )
    fun Linear(
        properties: FujiProgressIndicatorProperties.Linear,
        modifier: Modifier = Modifier
    ) {
        // Same pass-through as Circular, for the linear renderer.
        ProgressIndicatorLinear(properties, modifier)
    }
}
