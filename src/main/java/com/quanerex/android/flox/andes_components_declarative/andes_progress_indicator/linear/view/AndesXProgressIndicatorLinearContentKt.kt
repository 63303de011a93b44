/*
 * Renders a linear progress indicator composable from the configuration that the given provider
 * returns, passing the caller's modifier through unchanged.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinear
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider

@Composable
internal fun AndesXProgressIndicatorLinearContent(
    modifier: Modifier,
    provider: AndesProgressIndicatorProvider
) {
    // The provider must return an AndesXProgressIndicatorLinearConfig; the unchecked cast throws
    // ClassCastException during composition for any other type.
    val config = provider.provide() as AndesXProgressIndicatorLinearConfig
    // Config fields map onto differently named parameters: value becomes progressFraction,
    // backgroundType becomes type, counterText the counter and label the content.
    AndesProgressIndicatorLinear(
        progressFraction = config.value,
        modifier = modifier,
        size = config.size,
        color = config.color,
        type = config.backgroundType,
        counter = config.counterText,
        content = config.label
    )
}
