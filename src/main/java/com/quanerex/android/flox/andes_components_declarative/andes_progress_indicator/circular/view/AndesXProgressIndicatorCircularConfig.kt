/*
 * Bundles the settings that one circular progress indicator is drawn from, as an immutable value
 * that a provider hands to the rendering composable.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.view

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircularVariant
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize

/**
 * The progress value is a lambda, so it is read only when invoked rather than fixed at
 * construction. The value and both composable slots are nullable, so a config can leave them out.
 */
data class AndesXProgressIndicatorCircularConfig(
    val value: (() -> Float)?,
    val size: AndesProgressIndicatorCircularSize,
    val color: AndesProgressIndicatorCircularColor,
    val backgroundType: AndesProgressIndicatorCircularVariant,
    val contentType: AndesProgressIndicatorCircularContentType,
    val counterText: (@Composable ((Float) -> Unit))?,
    val label: (@Composable () -> Unit)?,
    val isIndeterminate: Boolean
)
