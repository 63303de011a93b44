/*
 * Wraps nullable feature flag data as a Configuration whose type is fixed to
 * ConfigurationFactory.FEATURE_FLAGS_CONFIG, with equality, hashing and the string form all based
 * on data alone.
 */
package com.quanerex.android.nfcpayments.core.configuration.featureflag

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFactory

@Model
internal class FeatureFlagConfiguration(
    override val data: FeatureFlagConfigurationData?
) : Configuration(
    type = ConfigurationFactory.FEATURE_FLAGS_CONFIG
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FeatureFlagConfiguration) {
            return false
        }

        if (data != other.data) {
            return false
        }

        return true
    }

    /**
     * Null data hashes to 0, so two instances with null data are equal and share a hash.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String {
        return "FeatureFlagConfiguration(data=$data)"
    }
}
