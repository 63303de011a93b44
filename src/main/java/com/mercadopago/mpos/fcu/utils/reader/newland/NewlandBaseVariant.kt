/*
 * Gives a Newland base reader a chosen reader name and labels; members not overridden here come
 * from a new NewlandReaderBase on the same context, not from device.
 */
package com.mercadopago.mpos.fcu.utils.reader.newland

import android.content.Context
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources

/**
 * NewlandReaderBase bound to a reader name and labels.
 */
internal class NewlandBaseVariant(
    device: NewlandReaderBase,
    odrName: String,
    label: String,
    shortLabel: String,
    context: Context
) : NewlandReaderBase(context) {

    /**
     * Copies the device's images, replacing both Bluetooth reader name fields with odrName.
     */
    override val imageResources = device.imageResources.copy(
        btReadersName = odrName,
        btReadersIconName = odrName
    )

    override val textValues = ReaderResources.TextValues(
        label = label,
        startPaymentMessage = shortLabel
    )
}
