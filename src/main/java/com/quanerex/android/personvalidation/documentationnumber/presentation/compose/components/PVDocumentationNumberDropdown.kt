/*
 * Shows a labelled dropdown field whose option list opens in a modal bottom sheet. A local
 * expanded flag drives both the field's opened state and whether the sheet is composed at all. The
 * open-change handler and every row's click handler share that flag, the coroutine scope and the
 * sheet state. Rows also receive onOptionSelected together with their entry's key, while
 * selectedOption only supplies the placeholder text.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.dropdown.AndesDropdown
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.text.AndesText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PVDocumentationNumberDropdown(
    config: DropdownConfig,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "pv_first_dropdown"
) {
    // The flag starts closed and survives recomposition. The same MutableState object is passed to
    // the handlers so they can read and write it.
    val expanded = remember { mutableStateOf(false) }
    val sheetState = rememberAndesModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // The handler is recreated only if the scope or sheet state instance changes.
    val expandedChangeHandler = remember(scope, sheetState) {
        DropdownExpandedChangeHandler(expanded, scope, sheetState)
    }

    AndesDropdown(
        opened = expanded.value,
        onOpenedChanged = expandedChangeHandler,
        modifier = modifier
            .fillMaxWidth()
            .testTag(testTag),
        placeholder = if (selectedOption.isNotEmpty()) {
            {
                AndesText(selectedOption)
            }
        } else {
            // An empty selection passes null, so the field shows no selected text.
            null
        },
        label = {
            AndesLabel(
                content = { AndesText(config.label) }
            )
        },
        subContent = {
            if (expanded.value) {
                // The sheet is in composition only while expanded is true, and dismissing it sets
                // the flag back to false, which removes the sheet.
                AndesBottomSheet(
                    modifier = Modifier.testTag("pv_dropdown_bottom_sheet"),
                    sheetState = sheetState,
                    onDismissRequest = remember { { expanded.value = false } },
                    content = {
                        LazyColumn(modifier = Modifier.padding(16.dp)) {
                            // Every row shares one renderer built from the same config, callback
                            // and state.
                            val itemContent = DropdownItemContent(config, onOptionSelected, scope, sheetState, expanded)
                            // One row per entry of the config's values, addressed by position
                            items(config.values.size) { index ->
                                with(itemContent) { invoke(index) }
                            }
                        }
                    }
                )
                // The effect starts each time the sheet enters composition, so every false-to-true
                // change of expanded shows the sheet again.
                LaunchedEffect(sheetState) {
                    sheetState.show()
                }
            }
        }
    )
}

/**
 * Hides the sheet by launching a coroutine in the given scope, and returns at once without
 * changing any expanded flag.
 */
internal fun closeDropdown(scope: CoroutineScope, sheetState: BottomSheetModalConfig) {
    scope.launch {
        sheetState.hide()
    }
}
