package com.quanerex.android.mp3.components.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

/**
 * States of a Fuji bottom sheet. Each one carries the matching state of the Andes modal and
 * non-modal sheets and of the material BottomSheetBehavior that ModalBottomSheetDialogFragment
 * drives. A collapsed modal sheet is hidden, so COLLAPSED is the material hidden state.
 */
@Deprecated("This class is deprecated. Please use AndesBottomSheetStateValue from AndesX Design System.")
enum class FujiBottomSheetStateValue(
    internal val andesModalState: AndesBottomSheetStateValue,
    internal val andesNoModalState: AndesBottomSheetStateValue,
    internal val materialBottomSheetState: Int,
) {
    COLLAPSED(
        andesModalState = AndesBottomSheetStateValue.Collapsed,
        andesNoModalState = AndesBottomSheetStateValue.Collapsed,
        materialBottomSheetState = BottomSheetBehavior.STATE_HIDDEN,
    ),
    EXPANDED(
        andesModalState = AndesBottomSheetStateValue.Expanded,
        andesNoModalState = AndesBottomSheetStateValue.Expanded,
        materialBottomSheetState = BottomSheetBehavior.STATE_EXPANDED,
    ),
    PARTIALLY_EXPANDED(
        andesModalState = AndesBottomSheetStateValue.PartiallyExpanded,
        andesNoModalState = AndesBottomSheetStateValue.PartiallyExpanded,
        materialBottomSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED,
    ),
    INITIALLY_EXPANDED(
        andesModalState = AndesBottomSheetStateValue.InitiallyExpanded,
        andesNoModalState = AndesBottomSheetStateValue.InitiallyExpanded,
        materialBottomSheetState = BottomSheetBehavior.STATE_EXPANDED,
    ),
}
