/*
 * Holds feature flags loaded from the remote checker; each reads false until configure completes.
 */
package com.quanerex.android.mp3.components

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object FujiFeatureFlags {

    /**
     * Only configure writes this value.
     */
    var isAndesBottomSheetEnabled: Boolean = false
        private set

    suspend fun configure() {
        isAndesBottomSheetEnabled = FeatureFlagChecker
            .isAsyncFeatureEnabled(ANDES_BOTTOM_SHEET_ENABLED, false)
    }

    private const val ANDES_BOTTOM_SHEET_ENABLED = "is_andes_modal_bottom_sheet_enabled_in_fuji"
}
