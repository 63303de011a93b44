/*
 * Suspends for the given milliseconds, then runs the callback once.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import kotlinx.coroutines.delay

internal suspend fun delayThenInvoke(millis: Long, invoke: () -> Unit) {
    delay(millis)
    invoke()
}
