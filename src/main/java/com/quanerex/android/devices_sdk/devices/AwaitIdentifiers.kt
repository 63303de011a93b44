/*
 * Starts validation, identifier sync and identifier collection concurrently; coroutineScope
 * returns only after all three children finish.
 */
package com.quanerex.android.devices_sdk.devices

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun DeviceUidManager.awaitIdentifiers(
    context: Context,
) = coroutineScope {
    launch { NationalIdValidators.validate(context) }
    launch {
        DeviceIdentifierSync.sync(context)
    }
    launch {
        // Assigned inside the scope, so it is set once the call returns.
        identifiers = IdentifiersProvider().provide()
    }
}
