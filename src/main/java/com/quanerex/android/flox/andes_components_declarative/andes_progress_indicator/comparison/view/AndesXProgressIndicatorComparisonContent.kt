/*
 * Draws the comparison indicator from a provider. It casts the provider's output to
 * AndesXProgressIndicatorComparisonConfig and forwards each of its fields, plus the modifier, to
 * AndesProgressIndicatorComparison.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorComparison
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider

@Composable
fun AndesXProgressIndicatorComparisonContent(
    modifier: Modifier,
    provider: AndesProgressIndicatorProvider
) {
    // The provider must return this exact config type; any other result makes the as-cast throw
    // ClassCastException.
    val config = provider.provide() as AndesXProgressIndicatorComparisonConfig

    AndesProgressIndicatorComparison(
        value = config.value,
        expectedValue = config.expectedValue,
        modifier = modifier,
        size = config.size,
        color = config.color,
        backgroundType = config.backgroundType,
        text = config.text,
        popover = config.popover
    )
}
