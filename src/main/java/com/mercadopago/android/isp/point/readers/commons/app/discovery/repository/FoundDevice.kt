package com.mercadopago.android.isp.point.readers.commons.app.discovery.repository

/**
 * This class represents a found device by the discovery scanner
 * @param deviceName device name
 * @param deviceMacAddress device MAC Address
 */
data class FoundDevice(
    val deviceName: String,
    val deviceMacAddress: String
) : DiscoveryRepository {

    /**
     * Both fields are printed as stored, so missing values show up as empty strings.
     */
    override fun toString(): String =
        "Found(deviceName=$deviceName, deviceMacAddress=$deviceMacAddress)"
}
