/*
 * Unregisters one radio button from its group when the effect that added it is disposed.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view

import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager

/**
 * Clase simple para manejar el disposable effect
 */
internal class GroupSelectionDisposer(
    private val groupManager: RadioButtonGroupManager,
    private val config: AndesXListRadiobuttonSlotConfig,
    private val radioId: String
) : DisposableEffectResult {
    override fun dispose() {
        // Uses the group id captured at registration, so after a group id change the entry leaves
        // its old group.
        groupManager.removeRadioButton(config.groupId, radioId)
    }
}
