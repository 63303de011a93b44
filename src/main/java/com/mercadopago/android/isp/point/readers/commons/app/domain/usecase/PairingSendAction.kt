/*
 * Sends a pairing event built with BluetoothNotEnable into the channel. StartScanningAction hands
 * its bound invoke to the discovery store when the Bluetooth check fails, then returns without
 * scanning.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairingEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.BluetoothNotEnable
import kotlinx.coroutines.channels.ProducerScope

internal class PairingSendAction (
    private val channel: ProducerScope<ReaderEvent>
) {
    suspend operator fun invoke() {
        channel.channel.send(PairingEvent(BluetoothNotEnable("")))
    }
}
