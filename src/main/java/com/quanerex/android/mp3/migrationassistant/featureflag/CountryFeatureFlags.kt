/*
 * Holds a FeatureFlagCheckers, resolved from FeatureFlagModule unless one is passed in, plus fixed
 * site sets: four supported sites and one default.
 */
package com.quanerex.android.mp3.migrationassistant.featureflag

import com.quanerex.android.mp3.migrationassistant.featureflag.di.FeatureFlagModule

class CountryFeatureFlags(
    val featureFlagChecker: FeatureFlagCheckers = FeatureFlagModule.featureFlagChecker.resolve()
) {
    companion object {
        val supportedSites = setOf("mlb", "mla", "mlm", "mlc")
        val defaultSites = setOf("mlb")
    }
}
