/*
 * Shows a dismissible modal bottom sheet with the sheet title as its header and a lazy list with
 * one selectable row per item in the state's bottom sheet. The remembered selection, coroutine
 * scope and sheet state are passed to every row. Because of that, clicking a row hides this same
 * sheet before the selection handler runs.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.presentation.compose.state.DropdownBottomSheetState
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsEventDispatcher
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher

@Composable
internal fun AmountScreenDropdownBottomSheet(state: DropdownBottomSheetState) {
    val eventDispatcher = getLocalEventDispatcher()
    // Seeded once from state.selectedItem. Since remember has no key, a later state with a
    // different selectedItem does not reset it while this composable stays in the composition.
    val currentSelectedItem = remember { mutableStateOf<BottomSheetItem?>(state.selectedItem) }
    val sheetState = rememberAndesModalBottomSheetState()
    val scope = rememberCoroutineScope()

    AndesBottomSheet(
        showHeader = true,
        isDismissible = true,
        sheetState = sheetState,
        onDismissRequest = remember(eventDispatcher) { ContactsEventDispatcher(eventDispatcher, 2) },
        header = {
            (AndesBottomSheetHeader(title = { SheetTitleContent(state).Content() }))
        },
        content = {
            LazyColumn(modifier = Modifier.padding(top = AndesTheme.spacing.layout.sectionTop)) {
                // The key is null, so rows are keyed by position. The content type works out to
                // null for every index through NullContentTypeLambda. Each row builds a new
                // ItemContentLambda from the current items list.
                items(
                    state.bottomSheet.items.size,
                    null,
                    ItemContentTypeLambda(NullContentTypeLambda, state.bottomSheet.items),
                    { index ->
                        ItemContentLambda(
                            state.bottomSheet.items,
                            scope,
                            sheetState,
                            eventDispatcher,
                            currentSelectedItem,
                        ).invoke(this, index)
                    },
                )
            }
        },
    )
    // Keyed on sheetState, so show() runs when the sheet state is first created rather than on
    // every recomposition, and the sheet opens on entry.
    LaunchedEffect(sheetState) {
        sheetState.show()
    }
}
