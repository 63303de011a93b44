/*
 * Wraps fetchPinBitmap in a Deferred, but coroutineScope returns only after its async child
 * finishes, so the Deferred comes back already complete.
 */
package com.quanerex.android.discovery.interactor

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun fetchBitmapAsync(
    mapPinContext: MapPinContext, pin: String
): Deferred<PinBitmapResult?> = coroutineScope { async { fetchPinBitmap(mapPinContext, pin) } }
