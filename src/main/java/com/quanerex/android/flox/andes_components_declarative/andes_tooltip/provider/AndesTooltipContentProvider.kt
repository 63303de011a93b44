/*
 * Supplies the tooltip configuration from within composition, so providers can read composition
 * state.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model.AndesTooltipConfig

fun interface AndesTooltipContentProvider {
    @Composable
    fun provide(): AndesTooltipConfig
}
