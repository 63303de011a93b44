package com.quanerex.android.mp3.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.performance.FujiComposePerformance

/**
 * This component is deprecated. Please migrate to AndesDivider from AndesX Design System.
 *
 * @param properties the [FujiDividerProperties] to configure the divider.
 * @param modifier the [Modifier] to be applied to this divider.
 */
@Deprecated(
    message = "This component is deprecated. Please migrate to AndesDivider from AndesX Design System.",
)
@Composable
fun FujiDivider(
    properties: FujiDividerProperties,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace("FujiDivider", properties) {
    // The divider always fills the available width, so properties.width sets its thickness as the
    // Box height. The caller's modifier is applied before these.
    Box(
        modifier
            .fillMaxWidth()
            .height(properties.width)
            .background(properties.color),
    )
}
