/*
 * Maps each reader model to the Bluetooth device name it advertises.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

enum class BluetoothDeviceType(val deviceName: String?) {
    BBPOS("BBPOS"),
    PAXD175SBT("POINT-PAX-S175"),
    PAXD175BT("POINT-PAX-D175"),
    PAXD180("PAX-D180"),
    PAXD180C("PAX-D180C"),
    PAXD150("PAX-D150"),
    NEWLAND("Newland"),
    /**
     * This is the only entry without a name, so deviceName is null.
     */
    UNKNOWN(null)
}
