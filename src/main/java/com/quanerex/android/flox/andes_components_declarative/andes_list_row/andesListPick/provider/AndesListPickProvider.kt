package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.model.AndesXListPickBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.model.AndesXListPickRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.AndesXListPickConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.AndesXListPickItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Builds the config of the "flox:andes_x_list_pick" brick: one pickable row per item, grouped
 * under the brick's id. The picked values are kept in the brick's form (comma-joined under the
 * brick id, valid when at least one value is picked), as the pick slot list does, and the brick's
 * onChange event runs after each change.
 */
internal class AndesListPickProvider(
    val brickData: AndesXListPickBrickData,
    flox: Flox,
    declarative: BrickDeclarativeProvider,
    val brick: FloxBrick<AndesXListPickBrickData>,
) : BaseAndesXListRowProvider<AndesXListPickConfig>(flox, declarative) {

    @Composable
    override fun provide(): AndesXListPickConfig {
        val groupId = brick.id
        val multiple = brickData.multiple ?: false
        val selectedValues = brickData.value ?: emptyList()

        val items = brickData.items?.mapIndexed { index, item -> createItemConfig(item, index) } ?: emptyList()

        val onChangeEvent = createEventHandler(brickData.onChange)
        // The content calls onChange after updating the group; the manager then holds the new
        // selection, which onSelectionChanged writes into the form first.
        val onSelectionChanged: (PickManager) -> Unit = remember(groupId, this) {
            { manager -> writeSelectionToForm(manager.getSelectedValues(groupId)) }
        }
        val onChange: () -> Unit = remember(groupId, this, onChangeEvent) {
            { onChangeEvent?.invoke() }
        }
        val onInitialize: () -> Unit = remember(this, selectedValues) {
            { initializeSelectionInForm(selectedValues) }
        }

        return AndesXListPickConfig(
            items = items,
            groupId = groupId,
            selectedValues = selectedValues,
            multiple = multiple,
            onChange = onChange,
            onSelectionChanged = onSelectionChanged,
            onInitialize = onInitialize,
        )
    }

    @Composable
    private fun createItemConfig(item: AndesXListPickRowItem, index: Int): AndesXListPickItemConfig {
        val (icon, thumbnail) = createLeftContent(item.leftContentBrickId)
        return AndesXListPickItemConfig(
            // A blank value makes the content fall back to a positional id.
            value = item.value ?: "",
            title = slot(createContentLambda(item.title, item.titleBrickId)) ?: emptyTitle(index),
            description = slot(createContentLambda(item.description, item.descriptionBrickId)),
            icon = icon,
            thumbnail = thumbnail,
            trailingTopContent = slot(createTextLambda(item.rightTopContentBrickId)),
            trailingBottomContent = slot(createTextLambda(item.rightBottomContentBrickId)),
            bottomContent = slot(createTextLambda(item.bottomContentBrickId)),
            enabled = item.enabled ?: true,
            divider = item.divider ?: false,
            size = mapSize(item.size),
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            indication = mapIndication(item.indication),
        )
    }

    /** The base provider's lambdas are composable lambdas taking no argument. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(lambda: Any?): (@Composable () -> Unit)? = lambda as (@Composable () -> Unit)?

    /** A row needs a title slot; an item without title text or brick gets an empty one. */
    @Suppress("UNUSED_PARAMETER")
    private fun emptyTitle(index: Int): @Composable () -> Unit = {}

    fun writeSelectionToForm(selectedValues: List<String>) {
        val formId = brick.form?.formId ?: return
        val formManager = flox.formManager
        formManager.writeInFormStorage(formId, brick.id, selectedValues.joinToString(","))
        formManager.updateInputValidation(formId, brick.id, selectedValues.isNotEmpty())
    }

    fun initializeSelectionInForm(selectedValues: List<String>) {
        val formId = brick.form?.formId ?: return
        val isValid = selectedValues.isNotEmpty()
        val formManager = flox.formManager
        formManager.initializeBrickInValidationFormMatrix(formId, brick.id, isValid)
        formManager.writeInFormStorage(formId, brick.id, selectedValues.joinToString(","))
        formManager.updateInputValidation(formId, brick.id, isValid)
    }
}
