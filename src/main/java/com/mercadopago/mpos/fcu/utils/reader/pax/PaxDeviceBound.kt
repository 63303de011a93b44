/*
 * Gives a PAX reader a chosen reader name and labels; members not overridden here come from a new
 * PaxDevice on the same context, not from device.
 */
package com.mercadopago.mpos.fcu.utils.reader.pax

import android.content.Context
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources

/**
 * PaxDevice bound to a reader name and labels.
 */
internal class PaxDeviceBound(
    device: PaxDevice,
    odrName: String,
    label: String,
    shortLabel: String,
    context: Context
) : PaxDevice(context) {

    override val imageResources = device.imageResources.copy(
        btReadersName = odrName,
        btReadersIconName = odrName
    )

    override val textValues = ReaderResources.TextValues(
        label = label,
        startPaymentMessage = shortLabel
    )
}
