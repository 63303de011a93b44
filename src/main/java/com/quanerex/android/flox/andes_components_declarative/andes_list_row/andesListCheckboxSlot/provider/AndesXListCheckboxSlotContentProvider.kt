/*
 * Turns checkbox-slot brick data into a Compose config for the list row, with one item config per
 * brick item. It also provides two callbacks that keep the brick's form entry in sync.
 * onInitialize seeds the entry with the brick's initial selection. onSelectionChanged reads the
 * group's checked values from the store the view passes in, writes them, and then runs the
 * brick-level onChange. Form writes are skipped when the brick has no form.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore
import androidx.compose.runtime.remember
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.model.AndesXListCheckboxSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.model.AndesXListCheckboxSlotRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view.AndesXListCheckboxSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * AndesXListCheckboxSlotContentProvider: Provider Compose nativo para AndesXListCheckboxSlotRow
 *
 * **Características:**
 * - Genera AndesXListCheckboxSlotConfig Compose-nativo directamente
 * - onChange usa un handler vacío si el brick no define evento
 */
class AndesXListCheckboxSlotContentProvider(
    private val data: AndesXListCheckboxSlotBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
    private val brick: FloxBrick<AndesXListCheckboxSlotBrickData>
) : BaseAndesXListRowProvider<AndesXListCheckboxSlotConfig>(flox, brickDeclarativeProvider) {

    @Composable
    private fun createItemConfig(item: AndesXListCheckboxSlotRowItem, index: Int): AndesXListCheckboxSlotItemConfig {
        // Items without a value are keyed by their position, so the third such item becomes
        // "item_2".
        val rememberedItemValue = item.value ?: "item_$index"
        // Missing flags default to an enabled row without a divider.
        return AndesXListCheckboxSlotItemConfig(
            value = rememberedItemValue,
            content = createTextLambda(item.contentBrickId),
            onClick = createEventHandler(item.onClick),
            onChange = createEventHandler(item.onChange),
            enabled = item.enabled ?: true,
            divider = item.divider ?: false,
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            paddingVertical = mapPaddingVertical(item.paddingVertical),
            indication = mapIndication(item.indication),
        )
    }

    /**
     * Registers the brick in the form's validation matrix, then stores the initial selection. A
     * selection counts as valid only when it is non-empty.
     */
    private fun initFormListField(values: List<String>) {
        val formId = brick.form?.formId ?: return

        val hasSelection = values.isNotEmpty()
        flox.formManager.initializeBrickInValidationFormMatrix(formId, brick.id, hasSelection)
        // Values are stored as one comma-joined string. For example, ["a","b"] becomes "a,b" and
        // an empty list becomes "".
        flox.formManager.writeInFormStorage(formId, brick.id, values.joinToString(","))
        flox.formManager.updateInputValidation(formId, brick.id, hasSelection)
    }

    /**
     * Same write and validation as the initial setup, but without registering the brick in the
     * matrix again.
     */
    private fun writeFormListField(selectedValues: List<String>) {
        val formId = brick.form?.formId ?: return
        val newValue = selectedValues.joinToString(",")
        flox.formManager.writeInFormStorage(formId, brick.id, newValue)
        val hasSelection = selectedValues.isNotEmpty()
        flox.formManager.updateInputValidation(formId, brick.id, hasSelection)
    }

    @Composable
    override fun provide(): AndesXListCheckboxSlotConfig {
        val groupId = brick.id

        // A null value is treated as no selection.
        val selectedValues = data.value ?: emptyList()

        val items = data.items?.mapIndexed { index, item ->
            createItemConfig(
                item = item,
                index = index
            )
        } ?: emptyList<AndesXListCheckboxSlotItemConfig>()

        // Sin evento definido se usa un handler vacío
        val onChange = createEventHandler(data.onChange) ?: remember { {} }

        // The remember keys rebuild the selection lambda when the group, provider or onChange
        // changes. onInitialize is rebuilt when the initial selection changes.
        return AndesXListCheckboxSlotConfig(
            items = items,
            groupId = groupId,
            selectedValues = selectedValues,
            onChange = onChange,
            onSelectionChanged = remember(groupId, this, onChange) {
                { store: CheckboxGroupStore ->
                    // The view hands over its checkbox store; the group's checked values are
                    // what gets stored.
                    writeFormListField(store.getCheckedValues(groupId))
                    // Runs only after form storage and validation have been updated for the new
                    // selection.
                    onChange()
                }
            },
            onInitialize = remember(this, selectedValues) { { initFormListField(selectedValues) } },
        )
    }
}
