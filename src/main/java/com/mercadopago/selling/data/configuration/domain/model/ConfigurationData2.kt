/*
 * Holds a SellingFrameworkConfiguration together with a device-info slot, and gives value-style
 * equals, hashCode and toString over both fields.
 */
package com.mercadopago.selling.data.configuration.domain.model

class ConfigurationData(
        val configuration: SellingFrameworkConfiguration,
        deviceInfoProvider: ConfigurationModelMarker?
) {

    // The provider handed to the constructor is not kept; this property always stays null.
    private val deviceInfoProvider: ConfigurationModelMarker? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConfigurationData) return false

        if (configuration != other.configuration) return false
        // The deviceInfoProvider of both sides is null, so this check always passes and equality
        // rests on configuration alone; hashCode likewise adds 0 for it.
        if (deviceInfoProvider != other.deviceInfoProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = configuration.hashCode()
        result = 31 * result + (deviceInfoProvider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigurationData(configuration=$configuration, deviceInfoProvider=$deviceInfoProvider)"
    }
}
