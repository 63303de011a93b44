/*
 * Maps Flox bottom sheet states onto Andes UI states: FULL becomes expanded and HALF becomes
 * half-expanded.
 */
package com.quanerex.android.flox.engine.event_data_models

import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState

enum class BottomSheetState(val value: AndesBottomSheetState) {
    FULL(AndesBottomSheetState.EXPANDED),
    HALF(AndesBottomSheetState.HALF_EXPANDED);

    companion object
}
