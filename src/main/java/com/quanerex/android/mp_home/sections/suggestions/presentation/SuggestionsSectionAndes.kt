/*
 * Fetches the is_advertising_section_enabled flag in a coroutine and publishes it through a
 * Compose MutableState.
 */
package com.quanerex.android.mp_home.sections.suggestions.presentation

import androidx.compose.runtime.MutableState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

private suspend fun loadAdvertisingEnabled(isAdvertisingEnabled: MutableState<Boolean>) {
    // The state keeps its previous value until the suspending check completes, then takes whatever
    // Boolean it returns.
    isAdvertisingEnabled.value = FeatureFlagChecker.isAsyncFeatureEnabled(
        "is_advertising_section_enabled",
        true,
    )
}
