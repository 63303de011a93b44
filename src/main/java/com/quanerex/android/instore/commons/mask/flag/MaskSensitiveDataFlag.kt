/*
 * Reports whether sensitive-data masking is switched on, using the feature flag checker inherited
 * from FeatureFlagContext.
 */
package com.quanerex.android.instore.commons.mask.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MaskSensitiveDataFlag(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker) {

    /**
     * Asks the checker again on every read; nothing is cached, so each access sees the checker's
     * current answer.
     */
    val isSensitiveDataMaskEnabled: Boolean
        get() = featureFlagChecker.isFeatureEnabled(
            context,
            MASK_SENSITIVE_DATA_FLAG,
            false
        )

    companion object {
        private const val MASK_SENSITIVE_DATA_FLAG = "is_instore_mask_sensitive_data_enabled"
    }
}
