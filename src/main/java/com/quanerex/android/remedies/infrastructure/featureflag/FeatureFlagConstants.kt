/*
 * Holds the flag key that gates splitting sessionless remedy calls.
 */
package com.quanerex.android.remedies.infrastructure.featureflag

class FeatureFlagConstants {
    companion object {
        const val REMEDIES_SPLIT_SESSIONLESS = "remedies_split_sessionless_calls"
    }
}
