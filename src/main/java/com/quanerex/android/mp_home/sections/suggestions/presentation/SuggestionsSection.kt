/*
 * Loads the advertising-section feature flag asynchronously and stores the result in Compose
 * state.
 */
package com.quanerex.android.mp_home.sections.suggestions.presentation

import androidx.compose.runtime.MutableState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

private suspend fun loadAdvertisingEnabled(isAdvertisingEnabled: MutableState<Boolean>) {
    // Suspends until the flag check returns; assigning the result to value then lets Compose
    // readers of this state recompose.
    isAdvertisingEnabled.value = FeatureFlagChecker.isAsyncFeatureEnabled(
        "is_advertising_section_enabled",
        true
    )
}
