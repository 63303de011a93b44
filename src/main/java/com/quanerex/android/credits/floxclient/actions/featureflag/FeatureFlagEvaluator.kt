/*
 * Reports whether a feature is on by asking FeatureFlagChecker on the Default dispatcher, passing
 * false as the second argument; a null flag name always yields true.
 */
package com.quanerex.android.credits.floxclient.actions.featureflag

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureFlagEvaluator(private val featureFlagName: String?) {

    suspend fun isEnabled(): Boolean {
        return withContext(Dispatchers.Default) {
            return@withContext if (featureFlagName != null) {
                FeatureFlagChecker.isAsyncFeatureEnabled(featureFlagName, false)
            } else {
                true
            }
        }
    }

}
