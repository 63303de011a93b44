/*
 * Suspend function that expands the given bottom sheet state when it is invoked. The coroutine
 * scope argument is not used.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.bottomsheet

import com.quanerex.android.andes.components.bottomsheet.modal.AndesBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetStateExpandLambda(private val sheetState: AndesBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
