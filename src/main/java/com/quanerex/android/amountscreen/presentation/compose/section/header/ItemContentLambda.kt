/*
 * Composes one list row for the item at a given index. It decides whether the row is selected,
 * lays out a full-width slot with vertical padding and no divider, and wires the click to an
 * ItemClickHandler. The selection state it receives is the same object shared by every row and by
 * the click handler.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical
import com.quanerex.android.andes.components.listrow.AndesListRowSlot
import com.quanerex.android.andes.components.theme.AndesTheme
import kotlinx.coroutines.CoroutineScope

internal class ItemContentLambda(
    private val items: List<BottomSheetItem>,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetModalConfig,
    private val eventDispatcher: (AmountScreenEvent) -> Unit,
    private val currentSelectedItem: MutableState<BottomSheetItem?>,
) {
    /**
     * The scope parameter shadows the CoroutineScope field, so the field is reached as this.scope
     * below. The index must lie within items.
     */
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Matched by id, not by identity, so a selected item rebuilt with the same id still
        // highlights this row.
        val selected = currentSelectedItem.value?.id == item.id
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = AndesTheme.spacing.listRow.vertical,
            )
        AndesListRowSlot(
            modifier = modifier,
            start = AndesListRowPaddingHorizontal.none(),
            end = AndesListRowPaddingVertical.none(),
            onClick = remember(this.scope, sheetState, item, eventDispatcher) {
                ItemClickHandler(
                    scope = this.scope,
                    sheetState = sheetState,
                    item = item,
                    onSelected = eventDispatcher,
                    state = currentSelectedItem,
                )
            },
            showDivider = false,
            content = { ItemRowContent(selected, item).Content() },
        )
    }
}
