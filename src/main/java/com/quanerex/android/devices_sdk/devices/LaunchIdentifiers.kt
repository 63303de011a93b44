/*
 * Fills identifiers in a coroutine on the caller's scope without waiting, unlike awaitIdentifiers.
 */
package com.quanerex.android.devices_sdk.devices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DeviceUidManager.launchIdentifiers(scope: CoroutineScope) {
    scope.launch {
        identifiers = IdentifiersProvider().provide()
    }
}
