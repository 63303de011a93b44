package com.mercadopago.android.px.internal.datasource

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter

/**
 * What the device offers to the checkout.
 */
class DeviceInfoDataSource(private val context: Context) {

    /** The device's NFC adapter, or null when it has none. */
    val nfcAdapter: NfcAdapter?
        get() = NfcAdapter.getDefaultAdapter(context)

    /** Whether the device has NFC hardware. */
    val isNfcSupported: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
}
