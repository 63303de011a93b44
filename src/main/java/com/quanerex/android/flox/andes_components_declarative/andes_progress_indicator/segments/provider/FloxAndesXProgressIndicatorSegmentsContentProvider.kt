/*
 * Turns the segmented brick data into an AndesXProgressIndicatorSegmentsConfig during composition.
 * The provide method falls back to a default segment count, caps the progress value at that count,
 * and maps the size, color and background-type strings to their enum types. The counter and label
 * come from inherited helpers, and each helper receives both the text and a brick id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.utils.fromString
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.model.AndesXProgressIndicatorSegmentsBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.view.AndesXProgressIndicatorSegmentsConfig
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox

internal class FloxAndesXProgressIndicatorSegmentsContentProvider(
    private val data: AndesXProgressIndicatorSegmentsBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
) : AndesProgressIndicatorProvider(flox, brickDeclarativeProvider) {

    @Composable
    override fun provide(): AndesXProgressIndicatorSegmentsConfig {
        // A missing segment count falls back to DEFAULT_SEGMENTS. This count is both the remember
        // key and the cap on the value. With no count and a value of 14, the lambda below returns
        // 10. With no value, it returns 0.
        val segments = data.segments ?: DEFAULT_SEGMENTS
        // The progress value is read lazily and kept while the provider and segment count stay the same.
        val value = remember(this, segments) { { minOf(data.value ?: 0, segments) } }
        return AndesXProgressIndicatorSegmentsConfig(
            value = value,
            segments = segments,
            size = AndesProgressIndicatorSize.fromString(data.size),
            color = AndesProgressIndicatorColor.fromString(data.color),
            backgroundType = AndesProgressIndicatorBackgroundType.parse(data.backgroundType),
            counterText = createCounter(data.counter, data.counterBrickId),
            label = createLabel(data.label, data.labelBrickId),
        )
    }

    companion object {
        private const val DEFAULT_SEGMENTS = 10
    }
}
