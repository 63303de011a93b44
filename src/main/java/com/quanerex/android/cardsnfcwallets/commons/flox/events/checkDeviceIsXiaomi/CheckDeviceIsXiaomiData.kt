/*
 * Holds the two event lists to run depending on whether the device is detected as Xiaomi, and the
 * TYPE string for this event.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.checkDeviceIsXiaomi

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

class CheckDeviceIsXiaomiData(
    val deviceIsXiaomi: List<FloxEvent<*>>,
    val deviceNotIsXiaomi: List<FloxEvent<*>>
) : Serializable {

    companion object {
        const val TYPE = "cards_nfc_check_device_is_xiaomi"
    }
}
