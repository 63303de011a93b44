package com.quanerex.android.mp3.sdui.components.progressindicator.circular

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressCircularContentVariation
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * The payload must use this type string to be rendered by this component.
 */
@FujiSDUIType("progress_indicator_circular")
internal class ProgressIndicatorCircularComponent : FujiSDUIComponent<ProgressIndicatorCircularParams> {

    @Composable
    override fun Render(params: ProgressIndicatorCircularParams, modifier: Modifier) {
        // The SDUI params are converted into Fuji properties, and the caller's modifier is passed
        // through unchanged.
        FujiProgressIndicator.Circular(
            properties = FujiProgressIndicatorProperties.Circular(
                progress = params.progress,
                size = params.size.value,
                color = params.color.value,
                contentVariation = params.contentVariation?.toFujiUI(),
                label = params.label,
            ),
            modifier = modifier
        )
    }
}

/**
 * A counter needs its text: a COUNTER without counterText, or no type at all, shows no content.
 */
internal fun ProgressIndicatorCircularContentVariation.toFujiUI(): FujiProgressCircularContentVariation? =
    when (type) {
        ProgressIndicatorCircularContentType.COUNTER -> counterText?.let { FujiProgressCircularContentVariation.Counter(it) }
        ProgressIndicatorCircularContentType.ICON -> FujiProgressCircularContentVariation.Icon
        null -> null
    }
