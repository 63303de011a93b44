/*
 * Turns the brick's data into the configuration a radio button list view renders: one item config
 * per row plus group-level callbacks. A new selection read from the group manager is first written
 * into the form, and then the brick's onChange event fires; onInitialize records the initial value
 * instead. Both form helpers do nothing unless the brick belongs to a form with an id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.model.AndesXListRadiobuttonSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.model.AndesXListRadiobuttonSlotRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.AndesXListRadiobuttonSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view.AndesXListRadiobuttonSlotItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class FloxAndesXListRadiobuttonSlotContentProvider(
    private val brickData: AndesXListRadiobuttonSlotBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
    private val brick: FloxBrick<AndesXListRadiobuttonSlotBrickData>
) : BaseAndesXListRowProvider<AndesXListRadiobuttonSlotConfig>(flox, brickDeclarativeProvider) {

    @Composable
    override fun provide(): AndesXListRadiobuttonSlotConfig {
        val contentBrickId = brick.id
        // Null items give an empty list; each row's index is passed along so rows that lack a
        // value can still be named.
        val itemConfigs = brickData.items?.mapIndexed { index, item ->
            createItemConfig(
                item,
                index
            )
        } ?: emptyList()

        // A missing onChange event becomes a remembered no-op, so the handler stays the same
        // object across recompositions and does not invalidate the remember keys below.
        val onChangeHandler = createEventHandler(brickData.onChange) ?: remember { {} }
        val selectedValue = brickData.value
        val actionDispatcher = remember(contentBrickId, this, onChangeHandler) {
            { selected: String ->
                updateFormValue(selected)
                // Runs after the form write, so the form storage already holds the new selection
                // when the onChange event fires.
                onChangeHandler()
            }
        }

        // Registers the initial selection in the form
        val textProvider = remember(this, selectedValue) {
            { setFormValue(selectedValue) }
        }

        return AndesXListRadiobuttonSlotConfig(
            items = itemConfigs,
            groupId = contentBrickId,
            selectedValue = selectedValue,
            onChange = onChangeHandler,
            // The view hands over its group manager; the group's selected value is dispatched.
            onSelectionChanged = { manager ->
                manager.getSelectedValue(contentBrickId)?.let { actionDispatcher(it) }
            },
            onInitialize = textProvider
        )
    }

    @Composable
    private fun createItemConfig(
        item: AndesXListRadiobuttonSlotRowItem,
        index: Int
    ): AndesXListRadiobuttonSlotItemConfig {
        // Rows without a value fall back to their position, e.g. the third row (index 2) becomes
        // "item_2", so each row still gets a distinct value unless an explicit value repeats it.
        val value = item.value ?: "item_$index"
        val slotContent = createTextLambda(item.contentBrickId)
        val onClickHandlerRadio = createEventHandler(item.onClickRadio)
        val onClickHandlerRow = createEventHandler(item.onClickRow)

        return AndesXListRadiobuttonSlotItemConfig(
            value = value,
            content = slotContent,
            onClickRadio = onClickHandlerRadio,
            onClickRow = onClickHandlerRow,
            enabled = item.enabled ?: true,
            divider = item.divider ?: false,
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            paddingVertical = mapPaddingVertical(item.paddingVertical),
            indication = mapIndication(item.indication)
        )
    }

    /**
     * Initial registration adds the brick to the form's validation matrix, stores a null value as
     * an empty string, and marks the brick valid only when the value is non-empty.
     */
    private fun setFormValue(value: String?) {
        val formRootData = brick.form ?: return
        val formId = formRootData.formId ?: return
        val validation = value.orEmpty().isNotEmpty()

        flox.formManager.apply {
            initializeBrickInValidationFormMatrix(formId, brick.id, validation)
            writeInFormStorage(formId, brick.id, value ?: "")
            updateInputValidation(formId, brick.id, validation)
        }
    }

    /**
     * Unlike setFormValue, this skips the validation matrix setup and only overwrites the stored
     * value and its validity; a null or empty selection is stored as "" and marked invalid.
     */
    private fun updateFormValue(value: String?) {
        val formRootData = brick.form ?: return
        val formId = formRootData.formId ?: return

        val state = value.orEmpty()

        flox.formManager.apply {
            writeInFormStorage(formId, brick.id, state)
            updateInputValidation(formId, brick.id, state.isNotEmpty())
        }
    }
}
