/*
 * Reads the rabbit hole print flag, passing false as default; the after-render variant returns its
 * negation.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun AdnComponentViewModel.sendPrintsInRabbitHoleContext() = FeatureFlagChecker.isAsyncFeatureEnabled(
    "adn_rabbit_hole_send_prints_public_enabled",
    false
)
