package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.andes_components_declarative.commons.checkbox.CheckboxGroupStore
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.model.AndesXListCheckboxBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.model.AndesXListCheckboxRowItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view.AndesXListCheckboxItemConfig
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Content provider for the Flox Declarative Andes X List Checkbox component.
 *
 * This provider extends [BaseAndesXListRowProvider] to handle the declarative configuration
 * of a checkbox-based list row component within the Flox DUI system.
 *
 * The provider is responsible for:
 * - Converting [AndesXListCheckboxBrickData] into [AndesXListCheckboxConfig]
 * - Managing form integration and validation for multi-select scenarios
 * - Creating individual [AndesXListCheckboxItemConfig] objects for each row in the list
 * - Providing Compose lambdas for checkbox interaction events
 *
 * @param data The component configuration data
 * @param flox Main Flox engine instance for form handling
 * @param brickDeclarativeProvider Provider for declarative brick elements
 * @param brick The Flox brick containing form configurations
 */
class FloxAndesXListCheckboxContentProvider(
    private val data: AndesXListCheckboxBrickData,
    flox: Flox,
    brickDeclarativeProvider: BrickDeclarativeProvider,
    private val brick: FloxBrick<AndesXListCheckboxBrickData>,
) : BaseAndesXListRowProvider<AndesXListCheckboxConfig>(flox, brickDeclarativeProvider) {

    /**
     * Creates an [AndesXListCheckboxItemConfig] for a single row item.
     *
     * This method processes each individual list item and converts it into a configuration
     * object that can be consumed by the UI layer. It handles:
     * - Generating item values (using provided value or auto-generating with "item_" prefix)
     * - Processing all content elements (texts, icons, thumbnails)
     * - Converting Compose lambdas for dynamic content (title, description)
     * - Mapping visual properties (enabled, divider, size, padding)
     * - Creating a click handler for the item
     *
     * @param item The [AndesXListCheckboxRowItem] from the JSON data
     * @param index The position of the item in the list (0, 1, 2, ...)
     * @return An [AndesXListCheckboxItemConfig] with all properties ready for rendering
     */
    @Composable
    private fun createItemConfig(item: AndesXListCheckboxRowItem, index: Int): AndesXListCheckboxItemConfig {
        // Left content: icon and thumbnail
        val (icon, thumbnail) = createLeftContent(item.leftContentBrickId)

        // Generate value: use item.value or auto-generate with "item_" prefix and index
        val itemValue = item.value ?: "item_$index"

        // When the JSON omits them, a row is enabled and has no divider.
        return AndesXListCheckboxItemConfig(
            value = itemValue,
            title = createContentLambda(item.title, item.titleBrickId),
            description = createContentLambda(item.description, item.descriptionBrickId),
            icon = icon,
            thumbnail = thumbnail,
            rightTopContent = createTextLambda(item.rightTopContentBrickId),
            rightBottomContent = createTextLambda(item.rightBottomContentBrickId),
            bottomContent = createTextLambda(item.bottomContentBrickId),
            enabled = item.enabled ?: true,
            divider = item.divider ?: false,
            size = mapSize(item.size),
            paddingHorizontal = mapPaddingHorizontal(item.paddingHorizontal),
            indication = mapIndication(item.indication),
            onRowClick = createEventHandler(item.onClick)
        )
    }

    /**
     * Main method that converts the JSON data into the configuration consumed by the component.
     *
     * Creates the necessary lambdas using `remember`. This ensures they remain stable
     * between recompositions, avoiding unnecessary recompositions in the UI.
     *
     * Processing includes:
     * -Selected values: defaults to empty list if null
     * -Individual items: transformed into [AndesXListCheckboxItemConfig] with auto-generated values if needed
     * -Group ID: used for coordination between checkboxes in the same group
     * -Change handler: uses provided event or remember with default factory
     * -Selection and initialization callbacks bound to this provider and group
     *
     * @return [AndesXListCheckboxConfig] containing all data needed to render the component
     */
    @Composable
    override fun provide(): AndesXListCheckboxConfig {
        // The brick id doubles as the group id and as the form key, and it prefixes every checkbox
        // id in the store, for example "g1_a".
        val groupId = brick.id
        // A null value counts as nothing selected, so form validation starts as false.
        val selectedValues = data.value ?: emptyList()

        // Items without a value get "item_<index>", so the third item becomes "item_2". Inserting
        // or reordering items shifts these values, and a stored selection then points at a
        // different row. A null item list renders no rows.
        val itemConfigs = data.items?.mapIndexed { i, item ->
            createItemConfig(item, i)
        } ?: emptyList()

        // When no onChange event is configured, a fallback handler is remembered. It keeps the
        // same instance across recompositions, so the lambdas keyed on it below are not rebuilt.
        val handleOptionChanged = createEventHandler(data.onChange) ?: remember<() -> Unit> {
            {}
        }

        // This is rebuilt whenever the group id, this provider or the change handler changes.
        val onSelectionChanged = remember(groupId, this, handleOptionChanged) {
            val handler: (CheckboxGroupStore) -> Unit = { groupStore ->
                // Any exception stops the update silently. The change handler runs only after the
                // brick data and the form have both been updated.
                try {
                    val checkedValues = groupStore.getCheckedValues(groupId)
                    data.value = checkedValues
                    writeFormSelection(checkedValues)
                    handleOptionChanged.invoke()
                } catch (e: Exception) {
                }
            }
            handler
        }
        // A new selectedValues list produces a new listener, so the initial selection it carries
        // is always the latest one.
        val optionChangedListener = remember(this, selectedValues) {
            val onInitialize: () -> Unit = {
                // Any Exception from form setup is swallowed and leaves the provider as it was.
                try {
                    initializeFormValidation(selectedValues)
                } catch (e: Exception) {
                }
            }
            onInitialize
        }


        return AndesXListCheckboxConfig(
            items = itemConfigs,
            groupId = groupId,
            selectedValues = selectedValues,
            onChange = handleOptionChanged,
            onSelectionChanged = onSelectionChanged,
            onInitialize = optionChangedListener
        )
    }

    /**
     * Initializes form validation for this checkbox group.
     *
     * Sets up the initial form validation state. It:
     * - Checks if form and formId are present in the brick
     * - Determines initial validation state (true if items are selected)
     * - Joins selected values with comma separator for storage
     * - Registers the brick in the form validation matrix
     * - Stores the initial selected values in form storage
     * - Updates the input validation status
     *
     * @param selectedValues The list of initially selected values
     */
    fun initializeFormValidation(selectedValues: List<String>) {
        // Without a form id this returns before touching any form state.
        val formId = brick.form?.formId ?: return
        val isSelected = selectedValues.isNotEmpty()

        // Values are joined with commas, so ["a", "b"] is stored as "a,b" and an empty selection
        // is stored as "".
        val formattedList = selectedValues.joinToString(",")
        // An empty selection registers the brick as invalid. It becomes valid only once something
        // is selected.
        flox.formManager.initializeBrickInValidationFormMatrix(formId, brick.id, isSelected)
        flox.formManager.writeInFormStorage(formId, brick.id, formattedList)
        flox.formManager.updateInputValidation(formId, brick.id, isSelected)
    }

    /**
     * Updates form storage when the selection of items in the group changes.
     *
     * It:
     * - Checks if form and formId are present in the brick
     * - Joins the new selected values with comma separator for storage
     * - Updates form validation status (true if at least one item is selected)
     *
     * @param selectedValues The new list of selected values after the change
     */
    fun writeFormSelection(selectedValues: List<String>) {
        // Unlike initializeFormValidation, this does not register the brick in the validation
        // matrix. It only rewrites storage and validity.
        val formId = brick.form?.formId ?: return
        val formattedList = selectedValues.joinToString(",")
        flox.formManager.writeInFormStorage(formId, brick.id, formattedList)
        // Validity is recomputed on every change, so clearing the last selection turns the brick
        // invalid again.
        val isSelected = selectedValues.isNotEmpty()
        flox.formManager.updateInputValidation(formId, brick.id, isSelected)
    }
}
