/*
 * Runs a callback on the main thread after a delay given in milliseconds.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Activity.runWithDelay(time: Long, callback: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        // Suspends this coroutine without blocking the main thread until the delay has passed.
        delay(time)
        callback.invoke()
    }
}
