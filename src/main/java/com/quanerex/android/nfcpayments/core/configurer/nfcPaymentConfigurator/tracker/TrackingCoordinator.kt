/*
 * Implements NfcPaymentConfiguratorTracker around a TrackingLimiter and two map builders. Both
 * builders default to fresh instances, and the Xiaomi builder gets a new DeviceUtils.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackingLimiter
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

internal class TrackingCoordinator(
    private val trackLimiter: TrackingLimiter,
    private val statusMapBuilder: StatusMapBuilder = StatusMapBuilder(),
    private val xiaomiMapBuilder: XiaomiMapBuilder = XiaomiMapBuilder(DeviceUtils())
) : NfcPaymentConfiguratorTracker {

    companion object {
        private const val ZERO = 0
    }
}
