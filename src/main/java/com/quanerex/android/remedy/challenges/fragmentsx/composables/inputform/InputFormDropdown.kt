/*
 * Renders one form field from an InputModel as a dropdown whose options open in a modal bottom
 * sheet, and reports each pick through onItemSelect. The selected value, the expanded flag and the
 * search text are local Compose state, and selectedValue is re-seeded from inputModel.value
 * whenever that value changes. Opening sets isExpanded, which composes the sheet and starts a
 * LaunchedEffect on the sheet state. Each closing path (collapse request, dismiss, item click)
 * first launches a call on that state and clears isExpanded only when the job completes. When the
 * model is searchable, a searchbox filters options by label, ignoring case.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.dropdown.AndesDropdown
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.searchbox.AndesSearchbox
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Item
import kotlinx.coroutines.launch

/**
 * The chosen value is kept locally and also passed, with the model, to onItemSelect. If the caller
 * does not update the model, the local pick still shows until inputModel.value changes.
 */
@Composable
fun InputFormDropdown(
    inputModel: InputModel,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    onItemSelect: (InputModel, String) -> Unit
) {
    // Keyed on inputModel.value, so a new value from the caller replaces the local pick, while a
    // local pick survives recomposition until then. Example: the caller passes "dni" and the user
    // picks "passport"; Pasaporte shows until the caller's value changes.
    var selectedValue by remember(inputModel.value) { mutableStateOf(inputModel.value) }
    // Only an explicit invalid flag marks the field as erroneous
    val hasError = remember(inputModel.isValid(), inputModel.value) { inputModel.isValid() == false }
    // Decides whether the sheet is composed at all; it starts false each time this field enters
    // composition.
    var isExpanded by remember { mutableStateOf(false) }

    // The sheet state and coroutine scope are shared by the three closing paths and the opening
    // effect, so all of them act on the same sheet.
    val modalBottomSheetState = rememberAndesModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    // A null items list is treated as empty, giving an empty sheet and no selected label.
    val items = inputModel.items ?: emptyList()

    // The first item whose value equals selectedValue supplies the label, so with duplicate values
    // the first one wins. With no match, selectedContent is passed as null. Example: value "dni"
    // yields "DNI".
    val selectedLabel = items.find { it.value == selectedValue }?.label

    // Kept across openings; only the dismiss and item-click paths reset it to empty.
    var searchQuery by remember { mutableStateOf(TextFieldValue("")) }

    // Recomputed when the query or the items list changes. Empty text returns every item,
    // including ones with null labels. Otherwise, items with a null label are dropped and the rest
    // match by substring, ignoring case. Example: the query "ar" over Argentina and Brasil keeps
    // only Argentina.
    val filteredItems by remember(searchQuery, items) {
        derivedStateOf {
            if (searchQuery.text.isEmpty()) {
                items
            } else {
                items.filter {
                    it.label?.contains(searchQuery.text, ignoreCase = true) == true
                }
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = a.spacing.a.h, vertical = a.spacing.a.g),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // dropdownHint is true unless editable is explicitly false, so a null editable counts as
        // editable.
        AndesDropdown(
            expanded = isExpanded,
            onExpandedChange = { expanded ->
                if (expanded) {
                    // Opening makes no sheet call here; the LaunchedEffect inside the content acts
                    // on the sheet once it composes.
                    isExpanded = true
                } else {
                    // isExpanded is cleared in invokeOnCompletion, so the sheet stays composed
                    // until the launched call finishes. Because invokeOnCompletion also fires on
                    // cancellation, the flag is cleared in that case too.
                    coroutineScope.launch {
                        modalBottomSheetState.c()
                    }.invokeOnCompletion {
                        isExpanded = false
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            dropdownHint = inputModel.editable != false,
            dropdownEmphasized = isHighlighted,
            dropdownError = hasError,
            label = {
                inputModel.title?.let { title ->
                    AndesLabel(text = { AndesText(title) })
                }
            },
            placeholder = inputModel.placeholder?.let { placeholderText ->
                { AndesText(placeholderText) }
            },
            selectedContent = selectedLabel?.let { label ->
                { AndesText(label) }
            },
            helper = {
                val helperText = if (hasError) {
                    // While hasError is true, the helper shows the model's error message in place
                    // of the hint; if the chosen text is null, no helper is drawn.
                    inputModel.getModelErrorMessage()
                } else {
                    inputModel.hint
                }

                helperText?.let { message ->
                    AndesHelper { AndesText(message) }
                }
            },
            content = {
                if (isExpanded) {
                    // Composed only while isExpanded is true; the header title falls back to an
                    // empty string when the model has no title.
                    AndesBottomSheet(
                        stickyContent = {
                            AndesBottomSheetHeader(
                                title = {
                                    AndesText(
                                        text = inputModel.title ?: ""
                                    )
                                }
                            )
                        },
                        modalBottomSheetState = modalBottomSheetState,
                        onDismiss = {
                            searchQuery = TextFieldValue("")
                            coroutineScope.launch {
                                // Dismiss clears the search text first, then closes the same way
                                // as a collapse request.
                                modalBottomSheetState.c()
                            }.invokeOnCompletion {
                                isExpanded = false
                            }
                        },
                        content = {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top
                            ) {
                                // Only an explicit true shows the searchbox; null and false both
                                // hide it.
                                if (inputModel.isSearchable == true) {
                                    AndesSearchbox(
                                        textFieldValue = searchQuery,
                                        onValueChange = { newValue ->
                                            searchQuery = newValue
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(a.spacing.a.k)
                                    ) {}
                                }

                                // The index from itemsIndexed is unused, and rows use the default
                                // position-based keys.
                                LazyColumn {
                                    itemsIndexed(filteredItems) { _, item ->
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .clickable {
                                                    // An item with a null value cannot be selected: the
                                                    // click does nothing and the sheet stays open.
                                                    item.value?.let { itemValue ->
                                                        selectedValue = itemValue
                                                        searchQuery = TextFieldValue("")
                                                        // The callback runs before closing starts and
                                                        // receives the model as it was passed in, not one
                                                        // updated with the new value.
                                                        onItemSelect(inputModel, itemValue)
                                                        coroutineScope.launch {
                                                            modalBottomSheetState.c()
                                                        }.invokeOnCompletion {
                                                            isExpanded = false
                                                        }
                                                    }
                                                }
                                                .padding(a.spacing.a.h),
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            // A null label is shown as empty text, but the row
                                            // stays clickable if its value is set.
                                            AndesText(item.label ?: "")
                                        }
                                    }
                                }
                            }
                        }
                    )

                    // Keyed on the sheet state object, which stays the same across recompositions.
                    // It therefore runs once each time the expanded branch enters composition and
                    // is cancelled if that branch leaves first.
                    LaunchedEffect(modalBottomSheetState) {
                        modalBottomSheetState.a()
                    }
                }
            }
        )
    }
}

/**
 * Without a value, no item is matched, so selectedContent is null.
 */
@Preview(name = "Dropdown - Empty", showBackground = true)
@Composable
private fun InputFormDropdownPreview_Empty() {
    GlobalTheme {
        InputFormDropdown(
            inputModel = InputModel(
                title = "Tipo de documento",
                placeholder = "Seleccionar",
                items = listOf(Item(label = "DNI", value = "dni"), Item(label = "Pasaporte", value = "passport"))
            ),
            onItemSelect = { _, _ -> }
        )
    }
}

/**
 * The value "dni" matches the first item, so selectedLabel is "DNI".
 */
@Preview(name = "Dropdown - With Selected Value", showBackground = true)
@Composable
private fun InputFormDropdownPreview_Selected() {
    GlobalTheme {
        InputFormDropdown(
            inputModel = InputModel(
                title = "Tipo de documento",
                placeholder = "Seleccionar",
                value = "dni",
                items = listOf(Item(label = "DNI", value = "dni"), Item(label = "Pasaporte", value = "passport"))
            ),
            onItemSelect = { _, _ -> }
        )
    }
}

/**
 * With no error, the helper shows this hint text.
 */
@Preview(name = "Dropdown - With Description", showBackground = true)
@Composable
private fun InputFormDropdownPreview_WithDescription() {
    GlobalTheme {
        InputFormDropdown(
            inputModel = InputModel(
                title = "Tipo de documento",
                placeholder = "Seleccionar",
                hint = "Elegí el tipo de documento",
                items = listOf(Item(label = "DNI", value = "dni"), Item(label = "Pasaporte", value = "passport"))
            ),
            onItemSelect = { _, _ -> }
        )
    }
}

/**
 * Only the second field sets isSearchable to true, so only its sheet shows the searchbox; each
 * field keeps its own local state.
 */
@Preview(name = "Dropdown - In Form Context", showBackground = true)
@Composable
private fun InputFormDropdownPreview_InFormContext() {
    GlobalTheme {
        Column {
            InputFormDropdown(
                inputModel = InputModel(
                    title = "Tipo de documento",
                    placeholder = "Seleccionar",
                    items = listOf(Item(label = "DNI", value = "dni"), Item(label = "Pasaporte", value = "passport"))
                ),
                onItemSelect = { _, _ -> }
            )
            InputFormDropdown(
                inputModel = InputModel(
                    title = "País",
                    placeholder = "Seleccionar",
                    isSearchable = true,
                    items = listOf(Item(label = "Argentina", value = "ar"), Item(label = "Brasil", value = "br"))
                ),
                onItemSelect = { _, _ -> }
            )
        }
    }
}

/**
 * Built with isValid set to false and a modelErrorMessage; hasError itself follows
 * inputModel.isValid().
 */
@Preview(name = "Dropdown - Error State", showBackground = true)
@Composable
private fun InputFormDropdownPreview_Error() {
    GlobalTheme {
        InputFormDropdown(
            inputModel = InputModel(
                title = "Tipo de documento",
                placeholder = "Seleccionar",
                isValid = false,
                modelErrorMessage = "Campo obligatorio",
                items = listOf(Item(label = "DNI", value = "dni"), Item(label = "Pasaporte", value = "passport"))
            ),
            onItemSelect = { _, _ -> }
        )
    }
}

/**
 * editable = false makes dropdownHint false, while the value "dni" still resolves the label "DNI".
 */
@Preview(name = "Dropdown - Disabled", showBackground = true)
@Composable
private fun InputFormDropdownPreview_Disabled() {
    GlobalTheme {
        InputFormDropdown(
            inputModel = InputModel(
                title = "Tipo de documento",
                placeholder = "Seleccionar",
                value = "dni",
                editable = false,
                items = listOf(Item(label = "DNI", value = "dni"), Item(label = "Pasaporte", value = "passport"))
            ),
            onItemSelect = { _, _ -> }
        )
    }
}
