/*
 * Presents a modal and a non-modal sheet state as one sheet state. The visibility and
 * expanded-anchor checks combine both sheets, while `targetValue` and `currentValue` come from the
 * modal sheet only. `partialExpand`, `expand` and `collapse` each post a state-change request to
 * `ModalBottomSheetEventBus` and then animate both sheets at the same time under one 300 ms limit.
 * `show` posts no event. The private mapper at the bottom turns sheet values into
 * `FujiBottomSheetStateValue`.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.foundation.gestures.animateTo
import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalConfig
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@Deprecated(message = "This class is deprecated. Please use AndesBottomSheetState from AndesX Design System.")
class FujiBottomSheetState internal constructor(
    internal val andesNoModalState: BottomSheetState,
    internal val andesModalState: BottomSheetModalConfig
) {

    /**
     * True when at least one of the two sheets reports itself visible.
     */
    val isVisible: Boolean
        get() = andesModalState.isVisible() || andesNoModalState.isVisible()

    @Deprecated(message = "This is not working longer por BS no modal")
    val isExpanded: Boolean
        get() = andesModalState.currentValue == AndesBottomSheetStateValue.Expanded

    @Deprecated(message = "This is not working longer por BS no modal")
    val isCollapsed: Boolean
        get() = andesModalState.currentValue == AndesBottomSheetStateValue.Collapsed

    /**
     * True if either sheet's draggable anchors include a position for Expanded, so one sheet
     * having that anchor is enough.
     */
    val hasExpandedState: Boolean
        get() = andesModalState.draggableState.anchors.hasPositionFor(AndesBottomSheetStateValue.Expanded)
                || andesNoModalState.draggableState.anchors.hasPositionFor(AndesBottomSheetStateValue.Expanded)

    /**
     * Reads the modal draggable state's target, which can differ from `currentValue` while an
     * animation is running.
     */
    val targetValue: FujiBottomSheetStateValue
        get() = mapToFujiStateValue(andesModalState.draggableState.targetValue)

    /**
     * Reads the modal sheet's settled value only, so changes to the non-modal sheet never show up
     * here.
     */
    val currentValue: FujiBottomSheetStateValue
        get() = mapToFujiStateValue(andesModalState.currentValue)

    suspend fun partialExpand() {
        // The request is posted before any animation starts, so listeners receive it even if the
        // animations are later cut short by the timeout.
        ModalBottomSheetEventBus.postEvent(
            ModalBottomSheetEvent.OnStateChangeRequest(
                newState = FujiBottomSheetStateValue.PARTIALLY_EXPANDED.materialBottomSheetState
            )
        )
        // Both sheet states are animated concurrently, giving up after 300 ms
        withTimeoutOrNull(300L) {
            launch { andesModalState.partialExpand() }
            launch { andesNoModalState.partialExpand() }
        }
    }

    suspend fun expand() {
        ModalBottomSheetEventBus.postEvent(
            ModalBottomSheetEvent.OnStateChangeRequest(
                newState = FujiBottomSheetStateValue.EXPANDED.materialBottomSheetState
            )
        )
        // If 300 ms pass, `withTimeoutOrNull` cancels both child launches and returns null.
        // `expand` then returns normally, and a sheet may be left partway through its move.
        withTimeoutOrNull(300L) {
            launch { andesModalState.expand() }
            launch { andesNoModalState.expand() }
        }
    }

    /**
     * Collapsing calls `hide()` on both sheets rather than moving them to a Collapsed anchor.
     */
    suspend fun collapse() {
        ModalBottomSheetEventBus.postEvent(
            ModalBottomSheetEvent.OnStateChangeRequest(
                newState = FujiBottomSheetStateValue.COLLAPSED.materialBottomSheetState
            )
        )
        withTimeoutOrNull(300L) {
            launch { andesModalState.hide() }
            launch { andesNoModalState.hide() }
        }
    }

    /**
     * Each sheet chooses its own target, PartiallyExpanded when it has that state and Expanded
     * otherwise, so the two sheets can settle differently.
     */
    suspend fun show() {
        withTimeoutOrNull(300L) {
            launch {
                andesModalState.draggableState.animateTo(
                    targetValue = if (andesModalState.hasPartiallyExpandedState()) {
                        AndesBottomSheetStateValue.PartiallyExpanded
                    } else {
                        AndesBottomSheetStateValue.Expanded
                    }
                )
            }
            launch {
                andesNoModalState.draggableState.animateTo(
                    targetValue = if (andesNoModalState.hasPartiallyExpandedState()) {
                        AndesBottomSheetStateValue.PartiallyExpanded
                    } else {
                        AndesBottomSheetStateValue.Expanded
                    }
                )
            }
        }
    }
}

/**
 * Any value other than Expanded or PartiallyExpanded, for example Collapsed, maps to COLLAPSED.
 */
private fun mapToFujiStateValue(value: AndesBottomSheetStateValue): FujiBottomSheetStateValue =
    when (value) {
        AndesBottomSheetStateValue.Expanded -> FujiBottomSheetStateValue.EXPANDED
        AndesBottomSheetStateValue.PartiallyExpanded -> FujiBottomSheetStateValue.PARTIALLY_EXPANDED
        else -> FujiBottomSheetStateValue.COLLAPSED
    }
