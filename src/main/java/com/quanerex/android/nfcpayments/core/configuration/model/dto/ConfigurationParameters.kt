package com.quanerex.android.nfcpayments.core.configuration.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration

/**
 * Model class representing the configuration parameters for NFC.
 *
 * @property configurations List of configurations, or null if none are set.
 */
@Model
class ConfigurationParameters(
    val configurations: List<Configuration>?,
) {
    override fun toString(): String = "ConfigurationParameters(configurations=$configurations)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationParameters) return false

        // List equality compares elements in order using each element's equals. The same
        // configurations in another order are unequal, and null equals only null.
        if (configurations != other.configurations) return false

        return true
    }

    override fun hashCode(): Int = configurations?.hashCode() ?: 0
}
