/*
 * Builds the view config for a pick-slot list from the brick data. Each row becomes an item
 * config, and the selection is wired to the brick's form. When the selection changes, the new
 * values are stored comma-joined in form storage and validation is updated before the onChange
 * event fires. An initializer does the same for the starting selection after first registering the
 * brick in the form's validation matrix. A selection counts as valid only when it is not empty.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.model.AndesXListPickSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.model.AndesXListPickSlotRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.AndesXListPickSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.AndesXListPickSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListPickSlotContentProvider(
    val brickData: AndesXListPickSlotBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
    val brick: FloxBrick<AndesXListPickSlotBrickData>
) : BaseAndesXListRowProvider<AndesXListPickSlotConfig>(flox, brickDeclarativeProvider) {

    @Composable
    override fun provide(): AndesXListPickSlotConfig {
        val brickKey = brick.id
        val isMultiple = brickData.multiple ?: false
        val selectedValues = brickData.value ?: emptyList()

        val items = brickData.items?.mapIndexed { index, item ->
            createItemConfig(item, fallbackIndex = index)
        } ?: emptyList()

        // With no onChange event, a remembered no-op is used, so the same lambda instance is kept
        // across recompositions.
        val onSelectionChange = createEventHandler(brickData.onChange) ?: remember { { } }

        // Rebuilt only when the brick id, this provider or the change handler changes; the form is
        // updated before the event fires.
        val onValueChange: (List<String>) -> Unit = remember(brickKey, this, onSelectionChange) {
            { newValues ->
                writeSelectionToForm(newValues)
                onSelectionChange()
            }
        }

        // Registers the initial selection in the form
        val onInitialize: () -> Unit = remember(this, selectedValues) {
            { initializeSelectionInForm(selectedValues) }
        }

        // Arguments are positional, so their order must match AndesXListPickSlotConfig's parameter
        // order.
        return AndesXListPickSlotConfig(
            items,
            brickKey,
            selectedValues,
            isMultiple,
            onSelectionChange,
            // The view hands over its pick manager; the group's values are what gets stored.
            { manager -> onValueChange(manager.getSelectedValues(brickKey)) },
            onInitialize
        )
    }

    @Composable
    private fun createItemConfig(
        item: AndesXListPickSlotRowItem,
        fallbackIndex: Int
    ): AndesXListPickSlotItemConfig {
        // A row without a value is identified by its position, e.g. the third row becomes
        // "item_2".
        val itemId = item.value ?: "item_$fallbackIndex"

        return AndesXListPickSlotItemConfig(
            value = itemId,
            content = createContentLambda(item.title, item.contentBrickId),
            enabled = item.enabled ?: true,
            divider = item.divider ?: false,
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            paddingVertical = mapPaddingVertical(item.paddingVertical),
            indication = mapIndication(item.indication)
        )
    }

    /**
     * Does nothing when the brick has no form or the form has no id. For example, ["a", "b"] is
     * stored as "a,b" and marked valid, while an empty list stores an empty string and is marked
     * invalid.
     */
    fun writeSelectionToForm(selectedValues: List<String>) {
        val formId = brick.form?.formId ?: return
        val brickId = brick.id
        val valueToStore = selectedValues.joinToString(",")

        val formManager = flox.formManager
        formManager.writeInFormStorage(formId, brickId, valueToStore)

        val isValid = selectedValues.isNotEmpty()
        formManager.updateInputValidation(formId, brickId, isValid)
    }

    /**
     * Runs the same steps as writeSelectionToForm and also skips briks with no form or form id,
     * but first adds the brick to the validation matrix with its initial validity.
     */
    fun initializeSelectionInForm(selectedValues: List<String>) {
        val form = brick.form ?: return
        val formId = form.formId ?: return
        val brickId = brick.id
        val isInitiallyValid = selectedValues.isNotEmpty()

        val formManager = flox.formManager
        formManager.initializeBrickInValidationFormMatrix(
            formId,
            brickId,
            isInitiallyValid
        )

        val valueToStore = selectedValues.joinToString(",")
        formManager.writeInFormStorage(formId, brickId, valueToStore)
        formManager.updateInputValidation(formId, brickId, isInitiallyValid)
    }
}
