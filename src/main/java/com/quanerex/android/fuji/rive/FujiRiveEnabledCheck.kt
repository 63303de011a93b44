/*
 * Reads the remote flag that decides whether Fuji Rive is enabled.
 */
package com.quanerex.android.fuji.rive

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun fujiRiveEnabled(): Boolean =
    FeatureFlagChecker.isAsyncFeatureEnabled("fuji_rive_enabled", true)
