/*
 * Click action for one sheet row: it hides the sheet in the given scope, then passes the item,
 * callback and selection state to a completion handler.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.runtime.MutableState
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ItemClickHandler(
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetModalConfig,
    private val item: BottomSheetItem,
    private val onSelected: (AmountScreenEvent) -> Unit,
    private val state: MutableState<BottomSheetItem?>,
) : () -> Unit {
    /**
     * invokeOnCompletion fires whether the hide job ends normally, is cancelled or fails, so the
     * handler runs in all three cases.
     */
    override fun invoke() {
        // The selection is handled once the sheet has been hidden.
        scope.launch { sheetState.hide() }
            .invokeOnCompletion(
                BottomSheetSelectHandler(item, onSelected, state),
            )
    }
}
