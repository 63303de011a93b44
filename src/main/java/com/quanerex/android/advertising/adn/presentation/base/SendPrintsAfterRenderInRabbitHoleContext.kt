/*
 * Inverse of the rabbit hole print flag checked by sendPrintsInRabbitHoleContext, with the same
 * false default.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun AdnComponentViewModel.sendPrintsAfterRenderInRabbitHoleContext() = !FeatureFlagChecker.isAsyncFeatureEnabled(
    "adn_rabbit_hole_send_prints_public_enabled",
    false
)
