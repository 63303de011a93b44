/*
 * A Newland reader, built by injection from a Context, that differs from NewlandReaderBase in two
 * ways: it uses the in-front NFC animation, and it binds labels through NewlandBoundDevice, which
 * extends this class and so keeps that animation.
 */
package com.mercadopago.mpos.fcu.utils.reader.newland

import android.content.Context
import com.mercadopago.mpos.fcu.utils.reader.NfcResources
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import javax.inject.Inject

/**
 * Newland reader that uses the in-front NFC animation.
 */
internal open class NewlandDevice @Inject constructor(
    private val context: Context
) : NewlandReaderBase(context) {

    override val nfcConfigAnim = NfcResources.ConfigAnim("pairing_ideal_read_card_chip_nfc_in_front")

    /**
     * This is overridden directly, so the base delegation to withLabelsBase is bypassed; both
     * paths still return the same NewlandBoundDevice.
     */
    override fun withConfig(odrName: String, label: String, shortLabel: String): ReaderHardware {
        return NewlandBoundDevice(
            device = this,
            odrName = odrName,
            label = label,
            shortLabel = shortLabel,
            context = context
        )
    }

    override fun withLabelsBase(
        odrName: String,
        label: String,
        shortLabel: String
    ): NewlandReaderBase {
        return NewlandBoundDevice(
            device = this,
            odrName = odrName,
            label = label,
            shortLabel = shortLabel,
            context = context
        )
    }

    override fun getMessage() = "mpp_device_generic_error"
}
