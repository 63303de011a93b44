package com.quanerex.android.devices_sdk.devices.helpers

import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Tells which failures of the devices SDK's calls are expected and not worth an error report:
 * connectivity failures (no network, timeouts, refused or reset connections are all IOExceptions)
 * and cancelled coroutines.
 */
object ErrorFilter {

    fun shouldIgnore(throwable: Throwable): Boolean =
        throwable is IOException || throwable is CancellationException
}
