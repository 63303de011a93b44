/*
 * Wraps a suspending lookup, passing the flag name and default value unchanged to
 * FeatureFlagChecker.isAsyncFeatureEnabled; callable only from coroutines.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal suspend fun isFeatureFlagEnabled(flag: String, defaultValue: Boolean)= FeatureFlagChecker.isAsyncFeatureEnabled(flag,
    defaultValue)
