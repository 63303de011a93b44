/*
 * Draws a tooltip whose settings all come from a provider, with its width capped relative to the
 * current screen. The provider is called on each recomposition, and every config field goes
 * unchanged to AndesTooltip inside a wrap-content box.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.tooltip.AndesTooltip
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider.AndesTooltipContentProvider

private const val TOOLTIP_MAX_WIDTH_FRACTION = 0.6f

@Composable
fun AndesTooltipContent(
    modifier: Modifier = Modifier,
    provider: AndesTooltipContentProvider
) {
    val config = provider.provide()
    // The cap is the screen width in dp times the fraction, so a 400 dp screen gives a 240 dp
    // maximum; reading the configuration local updates it on rotation or resize.
    val maxTooltipWidth = LocalConfiguration.current.screenWidthDp * TOOLTIP_MAX_WIDTH_FRACTION

    Box(modifier = modifier.wrapContentSize()) {
        AndesTooltip(
            tooltipState = config.tooltipState,
            alignment = config.alignment,
            label = config.label,
            modifier = Modifier.widthIn(
                max = maxTooltipWidth.dp
            ),
            focusable = config.focusable,
            dismissOnClickOutside = config.dismissOnClickOutside,
            onDismiss = config.onDismiss,
            offset = config.offset,
            anchor = config.anchor
        )
    }
}
