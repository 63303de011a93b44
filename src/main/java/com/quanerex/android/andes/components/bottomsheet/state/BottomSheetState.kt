package com.quanerex.android.andes.components.bottomsheet.state

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import com.quanerex.android.amountscreen.presentation.compose.SwitchFunction0
import com.quanerex.android.andes.components.bottomsheet.base.AnchoredDraggableState
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetDefaults
import com.quanerex.android.andes.components.bottomsheet.base.MapDraggableAnchors
import com.quanerex.android.andes.components.bottomsheet.base.animateToValue
import com.quanerex.android.andes.components.bottomsheet.base.animateToWithVelocity
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetState
import com.quanerex.android.andes.components.bottomsheet.nomodal.NoModalSheetStateLambda

class BottomSheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
    confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
    val density: Density,
) : ModalBottomSheetState {

    // When skipPartiallyExpanded is true, starting in PartiallyExpanded throws an
    // IllegalArgumentException.
    init {
        if (skipPartiallyExpanded) {
            require(initialValue != AndesBottomSheetStateValue.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if" +
                    " skipPartiallyExpanded is set to true."
            }
        }
    }

    val animating = mutableStateOf(false)

    // This is declared after the init check, so an invalid initialValue throws before the
    // draggable state is created.
    val draggableState = AnchoredDraggableState(
        initialValue,
        NoModalSheetStateLambda(this, 1),
        SwitchFunction0(this, 7),
        BottomSheetDefaults.animationSpec,
        confirmValueChange,
    )

    companion object

    override fun hasPartiallyExpandedState(): Boolean {
        // This cast assumes the anchors are MapDraggableAnchors. Any other anchor type throws a
        // ClassCastException.
        return (draggableState.anchors as MapDraggableAnchors).anchors
            .containsKey(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    override fun getCurrentValue(): Int = draggableState.currentValue.value.stateValue

    // Every state except Collapsed counts as visible, including InitiallyExpanded.
    override fun isVisible(): Boolean =
        draggableState.currentValue.value != AndesBottomSheetStateValue.Collapsed

    override fun isAnimating() = animating.value

    override suspend fun expand() {
        animateToValue(draggableState, AndesBottomSheetStateValue.Expanded)
    }

    override suspend fun partialExpand() {
        // Throws an IllegalStateException instead of skipping silently when partial expansion is
        // disabled.
        check(!skipPartiallyExpanded) {
            "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set" +
                " skipPartiallyExpanded to false to use this function."
        }

        // Unlike expand and hide, this path keeps the last drag velocity rather than calling
        // animateToValue.
        animateTo(AndesBottomSheetStateValue.PartiallyExpanded)
    }

    override suspend fun hide() {
        animateToValue(draggableState, AndesBottomSheetStateValue.Collapsed)
    }

    // Animates to the target starting from the last recorded drag velocity.
    private suspend fun animateTo(targetValue: AndesBottomSheetStateValue) = animateToWithVelocity(
        draggableState,
        targetValue,
        draggableState.lastVelocity.value,
    )
}
