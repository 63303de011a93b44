/*
 * Ends an item's pick registration: when its DisposableEffect leaves composition or its keys
 * change, the pick is removed from the manager under the config's group id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view

import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager

internal class PickSlotEffectResult(
    private val pickManager: PickManager,
    private val config: AndesXListPickSlotConfig,
    private val value: String
) : DisposableEffectResult {
    override fun dispose() {
        pickManager.removePick(config.groupId, value)
    }
}
