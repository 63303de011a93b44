/*
 * Models a device's NFC antenna details, where they came from and a manufacturers list, with
 * defaults for every field so an empty instance can be built.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition

data class NfcDeviceInfo(
    val deviceSpecs: DeviceSpecs = DeviceSpecs(),
    val message: String = "",
    val source: Source = Source.UNKNOWN,
    val manufacturersBlackList: List<String> = listOf(),
) {
    /**
     * A value of -1 or an empty string marks an unset spec; the private calculatedPosition still
     * counts in equals, hashCode and toString.
     */
    data class DeviceSpecs(
        private val calculatedPosition: Int = -1,
        val deviceHeight: Int = -1,
        val nfcAntennaLocationY: Int = -1,
        val deviceModel: String = "",
        val nfcAntennaPosition: NfcAntennaPosition = NfcAntennaPosition.UNKNOWN,
        val manufacturer: String = "",
    )

    /**
     * Each value is the lowercase form of the constant's name.
     */
    enum class Source(val value: String) {
        KEEPER("keeper"),
        ANDROID("android"),
        UNKNOWN("unknown")
    }
}
