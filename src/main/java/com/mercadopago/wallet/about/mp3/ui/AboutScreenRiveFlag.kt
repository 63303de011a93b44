package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.runtime.ProduceStateScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The state keeps its initial value until the flag read finishes.
 */
internal suspend fun ProduceStateScope<Boolean>.loadRiveLogoFlag() {
    // Any failure while reading the flag hides the Rive logo.
    value = try {
        FeatureFlagChecker.isAsyncFeatureEnabled("is_rive_about_enabled", false)
    } catch (_: Exception) {
        false
    }
}
