/*
 * Renders an AndesTooltip inside a box that wraps its content, taking every tooltip setting
 * unchanged from the properties the given provider returns.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.tooltip.AndesTooltip
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider.AndesTooltipProvider

@Composable
fun AndesTooltipContent(modifier: Modifier = Modifier, provider: AndesTooltipProvider){
    // provide() runs each time this body recomposes, so the tooltip always reflects the provider's
    // current values.
    val props = provider.provide()

    // wrapContentSize lets the tooltip take its own measured size instead of being stretched to
    // the incoming constraints.
    Box(modifier = modifier.wrapContentSize()){
        // All eight props are forwarded as they are.
        AndesTooltip(
            tooltipState = props.tooltipState,
            alignment = props.alignment,
            label = props.label,
            focusable = props.focusable,
            dismissOnClickOutside = props.dismissOnClickOutside,
            onDismiss = props.onDismiss,
            offset = props.offset,
            anchor = props.anchor)
    }
}
