/*
 * Builds the comparison progress indicator's config from its brick data during composition. The
 * two value lambdas are remembered per provider instance, so the indicator can read current data
 * without rebuilding them. Size, color, background type and label are converted on each provide
 * call. The popover exists only when the data names a popover brick.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.model.AndesXProgressIndicatorComparisonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.view.AndesXProgressIndicatorComparisonConfig
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.utils.fromString
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

/**
 * Supplies the comparison indicator's config from the brick data ([state]). Both values are read
 * through [ComparisonValueSupplier] whenever the indicator asks, as fractions of 100; size, color,
 * background type, label and popover are resolved when provide runs.
 */
class AndesXProgressIndicatorComparisonProvider(
    val state: AndesXProgressIndicatorComparisonBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
) : AndesProgressIndicatorProvider(flox, brickDeclarativeProvider) {

    /**
     * The suppression covers the casts of the suppliers to `() -> Float`, whose generic return
     * type is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun provide(): Any {
        // `remember(this)` keeps the same supplier across recompositions of this provider and
        // makes a new one only when the provider instance changes.
        val value = remember(this) { ComparisonValueSupplier(this, 0) as () -> Float }
        // Uses the same supplier type as value, with index 1 in place of 0.
        val expectedValue = remember(this) { ComparisonValueSupplier(this, 1) as () -> Float }
        // The popover shows the content of its brick beside the indicator it is given.
        val popover: (@Composable (@Composable () -> Unit) -> Unit)? = state.popoverBrickId?.let { id ->
            { anchor ->
                anchor()
                // The anchor is composed first, and the brick's content is rendered after it,
                // inside the same popover slot.
                RenderContent(id, flox, brickDeclarativeProvider)
            }
        }
        // The text comes from `createLabel`, which is given both the plain label and the label
        // brick id.
        return AndesXProgressIndicatorComparisonConfig(
            value = value,
            expectedValue = expectedValue,
            size = AndesProgressIndicatorSize.fromString(state.size),
            color = AndesProgressIndicatorColor.fromString(state.color),
            backgroundType = AndesProgressIndicatorBackgroundType.parse(state.backgroundType),
            text = createLabel(state.label, state.labelBrickId),
            popover = popover,
        )
    }
}
