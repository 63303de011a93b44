/*
 * Builds a bottom sheet state that wraps both a non-modal and a modal Andes sheet state, each
 * starting from the Andes value that the given Fuji value maps to. A value-change request from
 * either Andes state is translated back to a Fuji value and handed to the caller's callback. Every
 * change is then accepted.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.rememberAndesBottomSheetState

@Composable
@Deprecated("This function is deprecated. Please use rememberAndesBottomSheetState from AndesX Design System.")
fun rememberFujiBottomSheetState(
    sheetValue: FujiBottomSheetStateValue = FujiBottomSheetStateValue.COLLAPSED,
    confirmValueChange: (FujiBottomSheetStateValue) -> Unit = remember { {} }
): FujiBottomSheetState {
    val otherConfirmValueChange: (AndesBottomSheetStateValue) -> Unit = remember {
        { andesStateValue ->
            confirmValueChange(mapToFujiStateValue(andesStateValue))
        }
    }
    val modalConfirmValueChange: (AndesBottomSheetStateValue) -> Boolean = remember {
        { andesStateValue ->
            otherConfirmValueChange(andesStateValue)
            // Returning true accepts every change, so the caller's callback can only observe
            // changes and cannot veto them.
            true
        }
    }
    val andesNoModalState = sheetValue.andesNoModalState
    val mappedConfirmValueChange: (AndesBottomSheetStateValue) -> Boolean = remember {
        { andesStateValue ->
            otherConfirmValueChange(andesStateValue)
            true
        }
    }
    val noModalState = rememberAndesBottomSheetState(
        initialValue = andesNoModalState,
        confirmValueChange = mappedConfirmValueChange
    )
    val modalState = rememberAndesModalBottomSheetState(
        initialValue = sheetValue.andesModalState,
        confirmValueChange = modalConfirmValueChange
    )
    // Keyed on sheetValue, so a new wrapper object is created whenever the initial value changes.
    return remember(sheetValue) {
        FujiBottomSheetState(noModalState, modalState)
    }
}

/**
 * Picks the first entry whose modal or non-modal Andes value matches, and throws
 * NoSuchElementException if no entry maps to it.
 */
private fun mapToFujiStateValue(andesStateValue: AndesBottomSheetStateValue): FujiBottomSheetStateValue {
    return FujiBottomSheetStateValue.entries.first {
        it.andesModalState == andesStateValue || it.andesNoModalState == andesStateValue
    }
}
