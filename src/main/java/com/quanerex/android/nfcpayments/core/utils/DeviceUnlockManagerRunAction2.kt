/*
 * Wraps DeviceUnlockManager.saveTime as a function value with no arguments.
 */
package com.quanerex.android.nfcpayments.core.utils

internal class DeviceUnlockManagerRunAction2(private val receiver: DeviceUnlockManager) : () -> Unit {
    override fun invoke() {
        receiver.saveTime()
    }
}
