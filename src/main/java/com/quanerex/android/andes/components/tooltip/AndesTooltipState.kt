package com.quanerex.android.andes.components.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembers a [TooltipSyncState] across recompositions, hidden at first. The same instance is
 * returned until the caller leaves the composition.
 */
@Composable
fun rememberAndesTooltipState(): TooltipSyncState = remember { TooltipSyncState() }
