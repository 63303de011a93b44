/*
 * Removes one radio row from its group in the shared group manager when the DisposableEffect that
 * returned this object leaves composition or restarts with new keys.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view

import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.flox.andes_components_declarative.commons.radiobutton.RadioButtonGroupManager

internal class RadiobuttonSelectionDisposable(
    private val groupManager: RadioButtonGroupManager,
    private val config: AndesXListRadiobuttonConfig,
    private val itemId: String
) : DisposableEffectResult {
    override fun dispose() {
        groupManager.removeRadioButton(config.groupId, itemId)
    }
}
