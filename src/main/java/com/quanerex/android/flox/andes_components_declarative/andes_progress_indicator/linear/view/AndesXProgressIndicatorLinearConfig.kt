/*
 * Holds every argument the linear indicator takes. A provider builds it, and the content
 * composable unpacks it field by field. The progress value is a lambda, so it is read each time it
 * is invoked rather than fixed when the config is built. Counter text and label are optional
 * composable slots, where null passes no slot.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.view

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize

internal data class AndesXProgressIndicatorLinearConfig(
    val value: () -> Float,
    val size: AndesProgressIndicatorSize,
    val color: AndesProgressIndicatorColor,
    val backgroundType: AndesProgressIndicatorBackgroundType,
    val counterText: (@Composable () -> Unit)?,
    val label: (@Composable () -> Unit)?
)
