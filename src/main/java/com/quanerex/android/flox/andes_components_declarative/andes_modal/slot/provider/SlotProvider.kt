package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotConfig

/**
 * Builds the slot modal configuration during composition. The result must not be null.
 */
interface SlotProvider {
    @Composable
    fun provide(): AndesModalSlotConfig
}
