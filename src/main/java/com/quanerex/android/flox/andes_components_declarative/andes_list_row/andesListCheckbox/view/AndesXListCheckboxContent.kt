package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.listrow.AndesListRowCheckBox
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.provider.FloxAndesXListCheckboxContentProvider
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxLocals

/**
 * Content composable for the Flox Declarative Andes X List Checkbox component.
 *
 * This composable renders a list of checkbox rows and manages their interaction, visual state,
 * and lifecycle within the Flox DUI system.
 *
 * Key responsibilities:
 * - Initialize the checkbox group in the [CheckboxGroupStore]
 * - Manage individual checkbox states using the checkbox store
 * - Render each item that has a title using [AndesListRowCheckBox]
 * - Ensure changes are synchronized and cleaned up properly with [DisposableEffect]
 *
 * State management:
 * - Uses a [CheckboxGroupStore] to store checkbox check states across recompositions
 * - Tracks per-item states using a composite key formed by group ID + item value
 *
 * Lifecycle:
 * - Removes each item from the group store on disposal
 * - On composition start, evaluates and initializes the check states of child items
 *
 * @param modifier Modifier for layout and styling adjustments
 * @param provider Provider that supplies the component configuration
 */
@Composable
fun AndesXListCheckboxContent(
    modifier: Modifier,
    provider: FloxAndesXListCheckboxContentProvider,
) {
    // provide() runs on every recomposition. Its remember calls are what keep the returned lambdas
    // stable.
    val config = provider.provide()
    val checkboxStore = CheckboxLocals.checkboxGroupLocal.current

    // This re-runs whenever items, selectedValues or groupId change. Each run re-seeds every
    // checkbox from selectedValues, which overwrites any toggles made since.
    LaunchedEffect(config.items, config.selectedValues, config.groupId) {
        // Any exception, including one from onInitialize, is swallowed. Items after the failure
        // point are left unseeded.
        try {
            config.onInitialize()

            config.items.forEach { item ->
                val itemValue = item.value
                if (itemValue.isNotBlank()) {
                    // This must match the key built while rendering, so the row reads the same
                    // entry that was seeded here.
                    val checkboxId = "${config.groupId}_$itemValue"
                    val isInitiallySelected = config.selectedValues.contains(itemValue)
                    checkboxStore.setChecked(config.groupId, checkboxId, isInitiallySelected)
                }
            }
        } catch (e: Exception) {
            // Errors while initializing the group are ignored
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The remember calls inside this loop are positional. Reordering items moves interaction
        // sources and remembered lambdas between rows.
        config.items.forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            val itemValue = item.value

            val key = "${config.groupId}_$itemValue"
            val isInitiallySelected = config.selectedValues.contains(item.value)

            val checkboxEffect = remember(checkboxStore, config, key, item, isInitiallySelected) {
                val effect: DisposableEffectScope.() -> DisposableEffectResult = {
                    // The item is registered with its initial selected state before any listener
                    // is told, so onSelectionChanged sees a group that already includes it.
                    checkboxStore.addCheckbox(config.groupId, key, item.value, isInitiallySelected)
                    // Registering an unselected item is not reported as a change.
                    if (isInitiallySelected) {
                        config.onSelectionChanged(checkboxStore)
                    }
                    GroupRemovalEffect(checkboxStore, config, key)
                }
                effect
            }

            DisposableEffect(config.groupId, key, item.value, checkboxEffect)

            // The checked state is read for every item, including rows that are not drawn.
            val isChecked = checkboxStore.isChecked(config.groupId, key)

            // Items without a title still get store entries and a disposal effect, but no visible
            // row.
            if (item.title != null) {
                val handleCheckboxChange = remember(checkboxStore, config, key, item) {
                    val onCheckedChange: (Boolean) -> Unit = { checked ->
                        // The group listener runs after the store update, so it sees the new
                        // selection.
                        checkboxStore.setChecked(config.groupId, key, checked)
                        config.onSelectionChanged(checkboxStore)
                    }
                    onCheckedChange
                }

                // Keyed on isChecked, so this is rebuilt on every toggle and always captures the
                // current state.
                val onContentClicked = remember(checkboxStore, config, key, isChecked, item) {
                    val onClick: () -> Unit = {
                        // isChecked holds the state before the click, so the store gets its
                        // inverse.
                        checkboxStore.setChecked(config.groupId, key, !isChecked)
                        config.onSelectionChanged(checkboxStore)
                        item.onRowClick?.invoke()
                    }
                    onClick
                }

                AndesListRowCheckBox(
                    modifier = Modifier,
                    checked = isChecked,
                    onCheckedChange = handleCheckboxChange,
                    onClick = onContentClicked,
                    indication = item.indication,
                    source = interactionSource,
                    enabled = item.enabled,
                    divider = item.divider,
                    size = item.size,
                    padding = item.paddingHorizontal,
                    leadingContent = item.icon,
                    supportingContent = item.thumbnail,
                    title = item.title,
                    subtitleContent = item.description,
                    trailingContent = item.rightTopContent,
                    captionContent = item.rightBottomContent,
                    bottomContent = item.bottomContent,
                )
            }
        }
    }
}
