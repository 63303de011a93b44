package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model.AndesTooltipConfig

/**
 * Supplies the tooltip configuration during composition; the result is declared never null.
 */
interface AndesTooltipProvider {
    @Composable
    fun provide(): AndesTooltipConfig
}
