/*
 * Turns a linear progress-indicator brick's data into an AndesXProgressIndicatorLinearConfig for
 * the Compose view. provide reads the shared brick data and parses the size, color and background
 * strings into Andes types. It then passes the counter and label text, each with its brick id, to
 * the inherited createCounter and createLabel. Because the data object is held by reference, later
 * updates to it are visible the next time it is read.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.model.AndesXProgressIndicatorLinearBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.utils.fromString
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.view.AndesXProgressIndicatorLinearConfig
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox

class FloxAndesXProgressIndicatorLinearContentProvider(
    private val data: AndesXProgressIndicatorLinearBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
) : AndesProgressIndicatorProvider(flox, brickDeclarativeProvider) {

    @Composable
    override fun provide(): Any {
        // Read lazily so the view always sees the latest brick value
        val progressValue = { percentToFraction(data.value) }
        // Size, color and background type are read once per provide call, unlike value. Changes to
        // them only appear after provide runs again.
        val progressIndicatorSize = AndesProgressIndicatorSize.fromString(data.size)
        val progressIndicatorColor = AndesProgressIndicatorColor.fromString(data.color)
        val progressIndicatorBackgroundType =
            AndesProgressIndicatorBackgroundType.parse(data.backgroundType)

        // The counter and label each pass their text together with a brick id to the inherited
        // helpers, which build those two slots of the config.
        return AndesXProgressIndicatorLinearConfig(
            value = progressValue,
            size = progressIndicatorSize,
            color = progressIndicatorColor,
            backgroundType = progressIndicatorBackgroundType,
            counterText = createCounter(data.counter, data.counterBrickId),
            label = createLabel(data.label, data.labelBrickId),
        )
    }
}
