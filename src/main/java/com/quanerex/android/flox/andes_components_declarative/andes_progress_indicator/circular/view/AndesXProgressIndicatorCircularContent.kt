/*
 * Draws a circular progress indicator from the config a provider returns, mapping the config's
 * fields onto the component's parameters.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider

@Composable
fun AndesXProgressIndicatorCircularContent(
    modifier: Modifier,
    provider: AndesProgressIndicatorProvider
) {
    // This unchecked cast throws ClassCastException if the provider returns any other config type.
    val config = provider.provide() as AndesXProgressIndicatorCircularConfig
    // The seventh parameter of the component is left at its default value
    AndesProgressIndicatorCircular(
        modifier,
        config.value,
        config.contentType,
        config.size,
        config.color,
        config.backgroundType,
        content = config.counterText,
        label = config.label
    )
}
