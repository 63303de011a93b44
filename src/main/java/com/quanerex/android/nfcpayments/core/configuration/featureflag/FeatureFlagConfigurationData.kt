/*
 * Carries a map from feature flag names to on/off values, tagged with the feature-flag key, for
 * FeatureFlagConfigurator to persist. Equality compares only the map by content, and hashCode
 * follows the map, giving 0 when it is null.
 */
package com.quanerex.android.nfcpayments.core.configuration.featureflag

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFactory

@Model
class FeatureFlagConfigurationData(
    private val featureFlags: Map<String, Boolean>?
) : ConfigurationData(
    type = ConfigurationFactory.FEATURE_FLAGS_CONFIG
) {
    /**
     * Returns the map as held, which may be null.
     */
    fun getFeatureFlags() = featureFlags

    override fun toString(): String {
        return "FeatureFlagConfigurationData(featureFlags=${featureFlags})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureFlagConfigurationData) {
            return false
        }

        if (featureFlags != other.featureFlags) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = featureFlags?.hashCode() ?: 0
}
