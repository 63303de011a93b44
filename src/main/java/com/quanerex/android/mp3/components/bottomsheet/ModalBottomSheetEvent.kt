/*
 * Models bottom sheet events as a sealed set, so exhaustive when checks cover every case.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.runtime.Immutable

@Immutable
sealed class ModalBottomSheetEvent {
    data class OnStateChangeRequest(val newState: Int) : ModalBottomSheetEvent()
    data class OnStateChanged(val newState: Int) : ModalBottomSheetEvent()
    /**
     * Singletons; equal wherever posted.
     */
    data object OnDismiss : ModalBottomSheetEvent()
    data object OnDismissRequest : ModalBottomSheetEvent()
}
