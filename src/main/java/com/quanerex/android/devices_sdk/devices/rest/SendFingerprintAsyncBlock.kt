/*
 * Suspend block, taking a coroutine scope, that sends the device profile's fingerprint for one
 * section through the fingerprint service.
 */
package com.quanerex.android.devices_sdk.devices.rest

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import kotlinx.coroutines.CoroutineScope

internal class SendFingerprintAsyncBlock(
    private val fingerprintService: FingerprintService,
    private val profile: MobileDeviceProfileSession,
    private val section: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The block finishes only once sendFingerprint returns. Null is passed as the third
        // argument.
        fingerprintService.sendFingerprint(
            profile,
            section,
            null
        )
    }
}
