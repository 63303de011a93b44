/*
 * Undoes a row's registration: when the row's disposable effect ends, it removes that pick from
 * the PickManager under the config's group id and the item id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view

import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager

internal class SelectionDisposable(
    private val pickManager: PickManager,
    private val config: AndesXListPickConfig,
    private val itemId: String
) : DisposableEffectResult {
    override fun dispose() {
        pickManager.removePick(config.groupId, itemId)
    }
}
