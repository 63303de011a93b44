/*
 * Wraps a DeviceUtils instance and declares only an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

internal class XiaomiMapBuilder(private val xiaomiUtils: DeviceUtils) {

    companion object
}
