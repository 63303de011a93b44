/*
 * Suspends while the sheet's gesture handler animates toward the target anchor, starting from the
 * given velocity, so callers resume only after animateTo returns.
 */
package com.quanerex.android.andes.components.bottomsheet.base

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

internal suspend fun AndesBottomSheetState.animateToAnchor(
    target: AndesBottomSheetStateValue,
    velocity: Float
) {
    gestures.animateTo(target, velocity)
}
