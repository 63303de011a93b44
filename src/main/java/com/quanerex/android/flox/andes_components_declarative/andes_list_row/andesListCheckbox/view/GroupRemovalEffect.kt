package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view

import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore

/**
 * [DisposableEffectResult] used to remove the checkbox state from the [CheckboxGroupStore] when the composable is disposed.
 *
 * This ensures that the checked state of a checkbox item is cleaned up from the store.
 *
 * Typically used in combination with `DisposableEffect` to guarantee cleanup on recomposition or removal from the composition tree.
 *
 * @param checkboxStore Reference to the store that manages checkbox check states.
 * @param config Configuration of the group to which the item belongs.
 * @param key The unique key identifying the checkbox being removed.
 */
class GroupRemovalEffect (
    private val checkboxStore: CheckboxGroupStore,
    private val config: AndesXListCheckboxConfig,
    private val key: String
) : DisposableEffectResult {

    /**
     * Only this key's entry is removed. Other checkboxes of the same group stay in the store.
     */
    override fun dispose() {
        checkboxStore.removeCheckbox(config.groupId, key)
    }
}
