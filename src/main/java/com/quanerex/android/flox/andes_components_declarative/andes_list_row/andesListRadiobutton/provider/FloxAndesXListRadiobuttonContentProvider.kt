/*
 * Builds the render config for a list of radio-button rows from a brick's data and ties the
 * selection to form storage. provide turns each row item into an item config through
 * createItemConfig and wraps the brick's change event so that a selection is written to the form
 * before it is reported. It also supplies an initializer that registers the brick's starting value
 * for validation. storeValue and initAndStoreValue both do nothing when the brick has no form or
 * the form has no id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.model.AndesXListRadiobuttonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.model.AndesXListRadiobuttonRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.AndesXListRadiobuttonConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view.AndesXListRadiobuttonItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class FloxAndesXListRadiobuttonContentProvider(
    private val brickData: AndesXListRadiobuttonBrickData,
    flox: Flox,
    declarativeProvider: BrickDeclarativeProvider,
    private val brick: FloxBrick<AndesXListRadiobuttonBrickData>
) : BaseAndesXListRowProvider<AndesXListRadiobuttonConfig>(flox, declarativeProvider) {

    @Composable
    override fun provide(): AndesXListRadiobuttonConfig {
        // The brick id serves as the radio group id and as the key under which the form stores the
        // selection.
        val brickId = brick.id

        // A null item list yields an empty list, and the index is passed so that items without a
        // value still get one.
        val items = brickData.items?.mapIndexed { index, item ->
            createItemConfig(item, index)
        } ?: emptyList()

        // Falls back to a no-op when the brick declares no change event
        val onChangeHandler = createEventHandler(brickData.onChange) ?: remember { {} }

        // Keyed on the brick id, this provider and the handler, so the lambda is rebuilt when any
        // of them changes; it stores the value before firing the change event, so the form already
        // holds the new value when the handler runs.
        val onSelectionChange = remember(brickId, this, onChangeHandler) {
            { selectedValue: String? ->
                storeValue(selectedValue)
                onChangeHandler.invoke()
            }
        }

        val onSelectionChangeValue = brickData.value
        val onInitialize = remember(onSelectionChangeValue, this) {
            {
                initAndStoreValue(onSelectionChangeValue)
            }
        }

        // onSelectionChange gets only the brick's handler, while onSelectionChangeWithBrickLambda
        // also stores the value; selectedValue is the brick's value as given and may be null.
        return AndesXListRadiobuttonConfig(
            items = items,
            groupId = brickId,
            selectedValue = onSelectionChangeValue,
            onSelectionChange = onChangeHandler,
            onSelectionChangeWithBrickLambda = onSelectionChange,
            onInitialize = onInitialize
        )
    }

    @Composable
    private fun createItemConfig(
        item: AndesXListRadiobuttonRowItem,
        index: Int
    ): AndesXListRadiobuttonItemConfig {
        val leftContent = createLeftContent(item.leftContentBrickId)
        // Items without a value get one based on their position, so index 2 becomes "item_2"; two
        // items with the same explicit value share it.
        val itemValue = item.value ?: "item_$index"
        val title = createContentLambda(item.title, item.titleBrickId)
        val description = createContentLambda(item.description, item.descriptionBrickId)
        val rightTopContent = createTextLambda(item.rightTopContentBrickId)
        val rightBottomContent = createTextLambda(item.rightBottomContentBrickId)
        val bottomContent = createTextLambda(item.bottomContentBrickId)
        // Rows default to enabled and to having no divider when the brick leaves these flags
        // unset.
        val isEnabled = item.enabled ?: true
        val hasDivider = item.divider ?: false
        val itemSize = mapSize(item.size)
        val paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal)
        val indication = mapIndication(item.indication)
        val onClick = createEventHandler(item.onClick)
        return AndesXListRadiobuttonItemConfig(
            value = itemValue,
            title = title,
            description = description,
            icon = leftContent.icon,
            thumbnail = leftContent.thumbnail,
            rightTopContent = rightTopContent,
            rightBottomContent = rightBottomContent,
            bottomContent = bottomContent,
            enabled = isEnabled,
            divider = hasDivider,
            size = itemSize,
            paddingHorizontal = paddingHorizontal,
            indication = indication,
            onClick = onClick
        )
    }


    /**
     * Writes the selection to form storage and records its validity: null is written as an empty
     * string, both null and empty count as invalid, and "a" is stored as valid.
     */
    private fun storeValue(value: String?) {
        val form = this.brick.form ?: return
        val formId = form.formId ?: return
        val validValue = value ?: ""
        flox.formManager.writeInFormStorage(formId, brick.id, validValue)
        val isValid = !value.isNullOrEmpty()
        flox.formManager.updateInputValidation(formId, brick.id, isValid)
    }

    /**
     * Registers the brick in the form's validation matrix with its starting validity before
     * writing the value, then makes the same write and validation update as storeValue.
     */
    private fun initAndStoreValue(value: String?) {
        val form = this.brick.form ?: return
        val formId = form.formId ?: return
        val isValid = !(value.isNullOrEmpty())
        flox.formManager.initializeBrickInValidationFormMatrix(formId, brick.id, isValid)
        val validValue = value ?: ""
        flox.formManager.writeInFormStorage(formId, brick.id, validValue)
        flox.formManager.updateInputValidation(formId, brick.id, isValid)
    }

}
