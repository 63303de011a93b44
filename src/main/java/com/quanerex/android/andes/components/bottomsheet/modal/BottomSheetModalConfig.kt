/*
 * Holds the state of a modal bottom sheet on top of Compose foundation's AnchoredDraggableState,
 * whose current value is one of Collapsed, PartiallyExpanded or Expanded. The suspend methods
 * drive that draggable to a target: expand and hide call its plain animateTo, while partialExpand
 * and collapse go through a private helper that animates with decay from the last drag velocity.
 * Visibility is read from the draggable's current value, and the same confirmValueChange is handed
 * to the draggable so it can refuse a move. The modal callbacks also call confirmValueChange and
 * read the draggable state.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.animateToWithDecay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetPositionalThreshold
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetVelocityThreshold
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

@Suppress( "EmptyClassBlock" )
class BottomSheetModalConfig(
    val skipPartiallyExpanded: Boolean,
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
    val confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
    val density: Density
) : ModalBottomSheetState {

    // A PartiallyExpanded start is rejected with an IllegalArgumentException when
    // skipPartiallyExpanded is true, the same rule that partialExpand enforces later.
    init {
        if (skipPartiallyExpanded) {
            require(initialValue != AndesBottomSheetStateValue.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if" +
                    " skipPartiallyExpanded is set to true."
            }
        }
    }

    // Both PartiallyExpanded and Expanded count as visible, so only Collapsed hides the sheet.
    override fun isVisible(): Boolean =
        draggableState.currentValue != AndesBottomSheetStateValue.Collapsed

    // Reports the flag that hide and collapse reset to false before they start animating.
    override fun isAnimating(): Boolean = visibleState.value

    private val visibleState: MutableState<Boolean> = mutableStateOf(false)

    // The thresholds are lambdas, so they are converted to pixels with this instance's density
    // each time they are read. The drag itself is Compose foundation's anchored draggable.
    internal val draggableState = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { with(density) { BottomSheetPositionalThreshold.toPx() } },
        velocityThreshold = {
            with(density) { BottomSheetVelocityThreshold.toPx() }
        },
        snapAnimationSpec = AnchoredDraggableDefaults.SnapAnimationSpec,
        decayAnimationSpec = AnchoredDraggableDefaults.DecayAnimationSpec,
        confirmValueChange = confirmValueChange
    )

    override suspend fun expand() {
        draggableState.animateTo(AndesBottomSheetStateValue.Expanded)
    }

    // Throws IllegalStateException when skipPartiallyExpanded is true, before any animation
    // starts.
    override suspend fun partialExpand() {
        check(!skipPartiallyExpanded) {
            "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." +
                    " Set skipPartiallyExpanded to false to use this function."
        }
        // Goes through the private helper, so any velocity from the last drag carries into this
        // move.
        animateTo(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    // The flag is cleared first. The call then suspends until the draggable reaches Collapsed, so
    // code that waits on a job running hide sees the end state.
    override suspend fun hide() {
        visibleState.value = false
        draggableState.animateTo(AndesBottomSheetStateValue.Collapsed)
    }

    val currentValue: AndesBottomSheetStateValue
        get() {
            return draggableState.currentValue
        }

    // The state as its Int code, the form ModalBottomSheetState gives it.
    override fun getCurrentValue(): Int = draggableState.currentValue.stateValue

    // The result comes from the draggable's current anchors, not from skipPartiallyExpanded, so it
    // follows whatever anchors were last set.
    override fun hasPartiallyExpandedState(): Boolean {
        return draggableState.anchors.hasPositionFor(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    companion object {}

    // Animating with decay from the last velocity lets a fling continue into the move instead of
    // starting again from rest.
    private suspend fun animateTo(
        target: AndesBottomSheetStateValue,
    ) {
        // The last drag velocity, as the no-modal BottomSheetState uses.
        val velocity = draggableState.lastVelocity

        draggableState.animateToWithDecay(target, velocity)
    }

    // This works like hide, but the move to Collapsed keeps the last drag velocity.
    internal suspend fun collapse() {
        visibleState.value = false

        animateTo(AndesBottomSheetStateValue.Collapsed)
    }
}
