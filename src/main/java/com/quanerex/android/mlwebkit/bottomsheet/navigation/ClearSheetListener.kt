package com.quanerex.android.mlwebkit.bottomsheet.navigation

import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus

/**
 * Clears the reference held by the bottom sheet (`sheet.d1 = null`) when listeners are removed.
 */
internal object ClearSheetListener : (WebkitBottomSheetActivityViewStatus) -> Unit {
    override fun invoke(activityViewStatus: WebkitBottomSheetActivityViewStatus) {
        // No-op when the bottom sheet is absent; repeated calls just assign null again.
        activityViewStatus.bottomSheet?.let { it.d1 = null }
    }
}
