/*
 * Sends the sheet directly to the target anchor through the gesture handler's snapTo; unlike
 * animateToAnchor, no velocity is passed.
 */
package com.quanerex.android.andes.components.bottomsheet.base

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

internal suspend fun AndesBottomSheetState.snapToAnchor(target: AndesBottomSheetStateValue) {
    gestures.snapTo(target)
}
