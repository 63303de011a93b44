/*
 * Holds the default animation file paths for the NFC, card and QR prompts. Each ConfigAnim is
 * Parcelable and by default has no minimum transition and shows the battery.
 */
package com.mercadopago.mpos.fcu.utils.reader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class AllPaymentTypesResources(
    val nfcAnimation: ConfigAnim = ConfigAnim("nfc/nfc_18x.json"),
    val cardAnimation: ConfigAnim = ConfigAnim("all/all_12x.json"),
    val qrAnimation: ConfigAnim = ConfigAnim("qr/qr_18x.json"),
) {
    @Parcelize
    data class ConfigAnim(
        val path:String,
        val minTransition: Float = 0.0f,
        val showBattery: Boolean = true
    ) : Parcelable
}
