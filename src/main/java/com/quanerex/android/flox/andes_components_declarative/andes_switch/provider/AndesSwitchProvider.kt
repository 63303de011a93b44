package com.quanerex.android.flox.andes_components_declarative.andes_switch.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_switch.model.AndesSwitchConfig

/**
 * Supplies the switch configuration during composition; the result is declared never null.
 */
interface AndesSwitchProvider {
    @Composable
    fun provide(): AndesSwitchConfig
}
