/*
 * Builds the circular progress indicator config for a brick from its
 * AndesXProgressIndicatorCircularBrickData. String fields become Andes enums through fromString
 * and a local background mapping. The counter and label are built by createCounterWithValue and
 * createLabel, and the percent value goes through percentToFraction. The value is passed as a
 * lambda, so the fraction is computed only when the config invokes it.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircularVariant
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.model.AndesXProgressIndicatorCircularBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.utils.fromString
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.view.AndesXProgressIndicatorCircularConfig
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox

/**
 * Keeps only brickData for itself and hands flox and brickDeclarativeProvider to
 * AndesProgressIndicatorProvider.
 */
internal class FloxAndesXProgressIndicatorCircularContentProvider(
    private val brickData: AndesXProgressIndicatorCircularBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
) : AndesProgressIndicatorProvider(flox, brickDeclarativeProvider) {

    /**
     * A null isIndeterminate counts as determinate, so value is only omitted when
     * isIndeterminate is exactly true. This matches the isIndeterminate default of false below.
     */
    @Composable
    override fun provide(): AndesXProgressIndicatorCircularConfig =
        AndesXProgressIndicatorCircularConfig(
            value = if (brickData.isIndeterminate == true) null else { { percentToFraction(brickData.value) } },
            size = AndesProgressIndicatorCircularSize.fromString(brickData.size),
            color = AndesProgressIndicatorCircularColor.fromString(brickData.color),
            backgroundType = brickData.backgroundType?.lowercase().let {
                // The input is lowercased first, so matching ignores case: "OnFillInverse" becomes
                // "onfillinverse" and selects Overlay. A null backgroundType reaches the when as
                // null and, like any unknown string, falls through to Default.
                when (it) {
                    // Gives the same result as the else branch, so an explicit "default" and an
                    // unrecognised value cannot be told apart in the output.
                    BACKGROUND_TYPE_DEFAULT -> AndesProgressIndicatorCircularVariant.Default
                    BACKGROUND_TYPE_INVERSE -> AndesProgressIndicatorCircularVariant.Overlay
                    else -> AndesProgressIndicatorCircularVariant.Default
                }
            },
            contentType = AndesProgressIndicatorCircularContentType.fromString(brickData.contentType),
            counterText = createCounterWithValue(
                text = brickData.counter,
                path = brickData.contentCounterBrickId,
            ),
            label = createLabel(brickData.label, brickData.contentLabelBrickId),
            isIndeterminate = brickData.isIndeterminate ?: false,
        )

    companion object {
        // Constants are lowercase because they are compared against lowercased input. An uppercase
        // constant would never match.
        const val BACKGROUND_TYPE_DEFAULT = "default"
        // This key selects the Overlay variant, not a variant named inverse.
        const val BACKGROUND_TYPE_INVERSE = "onfillinverse"
    }
}
