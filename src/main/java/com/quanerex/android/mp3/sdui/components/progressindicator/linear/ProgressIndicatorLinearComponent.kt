/*
 * Renders server-driven params as a Fuji linear progress indicator. Content goes through toFujiUI,
 * size and color are unwrapped through their value fields, and label passes through unchanged.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("progress_indicator_linear")
internal class ProgressIndicatorLinearComponent(): FujiSDUIComponent<ProgressIndicatorLinearParams> {

    @Composable
    override fun Render(params: ProgressIndicatorLinearParams, modifier: Modifier) {
        // The caller's modifier is passed straight to the Fuji indicator, so layout is decided by
        // whoever places this component.
        FujiProgressIndicator.Linear(
            properties = FujiProgressIndicatorProperties.Linear(
                content = params.content.toFujiUI(),
                size = params.size.value,
                color = params.color.value,
                label = params.label,
            ),
            modifier = modifier
        )
    }
}
