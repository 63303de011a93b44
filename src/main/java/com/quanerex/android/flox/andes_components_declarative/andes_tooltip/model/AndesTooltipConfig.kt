package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.tooltip.AndesTooltipAlignment
import com.quanerex.android.andes.components.tooltip.TooltipSyncState

/**
 * Data class containing the configuration for an Andes tooltip.
 */
data class AndesTooltipConfig(
    val tooltipState: TooltipSyncState,
    val alignment: AndesTooltipAlignment,
    val label: @Composable () -> Unit,
    val anchor: @Composable () -> Unit,
    val dismissOnClickOutside: Boolean,
    val focusable: Boolean,
    val onDismiss: (() -> Unit)?,
    val offset: DpOffset?,
)
