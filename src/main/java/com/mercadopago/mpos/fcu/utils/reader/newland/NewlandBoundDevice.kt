package com.mercadopago.mpos.fcu.utils.reader.newland

import android.content.Context
import com.mercadopago.mpos.fcu.utils.reader.ReaderResources

/**
 * NewlandDevice bound to a reader name and labels.
 *
 * @param device Base NewlandDevice instance
 * @param odrName Reader name used for the Bluetooth reader images
 * @param label Reader label
 * @param shortLabel Abbreviated label
 * @param context Application context
 */
internal class NewlandBoundDevice(
    device: NewlandDevice,
    odrName: String,
    label: String,
    shortLabel: String,
    context: Context
) : NewlandDevice(context) {
    /**
     * Starts from the source device's images and replaces only the Bluetooth reader name and icon,
     * both set to odrName.
     */
    override val imageResources = device.imageResources.copy(
        btReadersName = odrName,
        btReadersIconName = odrName
    )

    /**
     * Non-null values mark this as a configured reader. shortLabel is used as the start-payment
     * message.
     */
    override val textValues = ReaderResources.TextValues(
        label = label,
        startPaymentMessage = shortLabel
    )
}
