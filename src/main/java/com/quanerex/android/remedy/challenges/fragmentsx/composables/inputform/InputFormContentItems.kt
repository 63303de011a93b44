/*
 * Adds one lazy-list entry per InputModel to a LazyListScope, choosing the composable by the
 * model's type and wiring its events to the constructor callbacks. The class is itself a function
 * of LazyListScope, so it can be invoked with the scope inside a lazy list builder. Indices handed
 * to callbacks are positions within items, while item keys are shifted by startIndex. Clicks, long
 * clicks and checkbox toggles also call onFocused, and blur events call onBlurred.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.quanerex.android.remedy.dtos.InputModel

/**
 * compoundValues is looked up by inputKey, compoundLabel is shared by every compound row, and
 * labelMap is searched by value to find its key for select rows.
 */
class InputFormContentItems(
    private val items: List<InputModel>,
    private val startIndex: Int,
    private val compoundValues: Map<String, String>,
    private val compoundLabel: String,
    private val labelMap: Map<String, String>,
    private val onItemClick: (InputModel, Int) -> Unit,
    private val onItemLongClick: (InputModel, Int) -> Unit,
    private val onItemChanged: (InputModel, String?) -> Unit,
    private val onOptionSelected: (Int) -> Unit,
    private val onAddListClick: (Int) -> Unit,
    private val onFocused: (InputModel) -> Unit,
    private val onBlurred: (InputModel) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Keys are startIndex plus the local index, e.g. startIndex 5 gives the third item key 7;
        // lazy lists need unique keys, so ranges from several instances in one list must not
        // overlap.
        scope.itemsIndexed(items, key = { index, _ -> startIndex + index }) { index, item ->
            val lastIndex = items.lastIndex
            when (item.type) {
                InputType.Checkbox -> {
                    // The Boolean reaches onItemChanged as the string true or false, and onFocused
                    // follows the change.
                    InputFormCheckbox(
                        inputModel = item,
                        onToggle = { model, newValue ->
                            onItemChanged(model, newValue.toString())
                            onFocused(model)
                        }
                    )
                }

                InputType.Radio,
                InputType.RadioSelect,
                -> {
                    InputFormRadioOption(
                        item = item,
                        isDisabled = item.editable == false,
                        onSelected = { onOptionSelected(index) },
                        onItemLongClick = {
                            onItemLongClick(item, index)
                            onFocused(item)
                        },
                        onItemBlur = {
                            onBlurred(item)
                        }
                    )
                }

                InputType.Select -> {
                    // The first labelMap entry whose value equals selectedValue gives keyVal, or
                    // null if none does; it is computed during composition and captured by
                    // onValueChanged below.
                    val keyVal = labelMap.entries.firstOrNull { it.value == item.selectedValue }?.key
                    InputFormSelect(
                        item = item,
                        isDisabled = item.editable == false,
                        onFieldClick = { clickedItem ->
                            onItemClick(clickedItem, index)
                            onFocused(item)
                        },
                        onItemBlur = {
                            onBlurred(item)
                        },
                        onValueChanged = { onItemChanged(item, keyVal) }
                    )
                }

                InputType.Compound -> {
                    // A compound with no entry in compoundValues receives a null value.
                    InputFormCompound(
                        item = item,
                        value = compoundValues[item.inputKey],
                        label = compoundLabel,
                        isFirst = index == 0,
                        isLast = index == lastIndex,
                        isDisabled = item.editable == false,
                        onValueChange = { newValue ->
                            onItemChanged(item, newValue)
                        },
                        onItemBlur = {
                            onBlurred(item)
                        }
                    )
                }

                InputType.Default -> {
                    InputFormDefaultItem(
                        item = item,
                        isDisabled = item.editable == false,
                        onItemClick = { clickedItem ->
                            onItemClick(clickedItem, index)
                            onFocused(item)
                        },
                        onItemBlur = {
                            onBlurred(item)
                        }
                    )
                }

                InputType.AddList -> {
                    // Only the local index reaches onAddListClick, and this row never calls
                    // onFocused or onBlurred.
                    InputFormAddListFooter(
                        item = item,
                        onAddClick = { onAddListClick(index) },
                        isDisabled = item.editable == false,
                    )
                }

                // The entry still takes an index and key, so later items count it in their
                // positions.
                InputType.Button -> {
                    // Buttons render no item content here
                }
            }
        }
    }
}
