/*
 * Reports whether the new statistics sender feature flag is on, passing false to
 * FeatureFlagChecker as the default.
 */
package com.quanerex.android.melidata.utils

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class FFStatisticsUtils {

    companion object {
        private const val MELIDATA_FF_NEW_STATISTICS_SENDER = "MELIDATA_FF_NEW_STATISTICS_SENDER"

        fun isFFStatisticsEnabled(): Boolean {
            return FeatureFlagChecker.isFeatureEnabled(MELIDATA_FF_NEW_STATISTICS_SENDER, false)
        }
    }
}
