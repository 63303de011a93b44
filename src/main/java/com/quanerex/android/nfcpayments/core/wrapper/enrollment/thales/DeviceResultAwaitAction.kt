/*
 * Suspends until the owner's deviceResultDeferred holds a device enrollment result, then returns
 * that result.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult

internal class DeviceResultAwaitAction(private val owner: ThalesDigitizationListenerV2) {
    suspend operator fun invoke(): DeviceEnrollResult = owner.deviceResultDeferred.await()
}
