/*
 * Sends call states into a producer channel until the channel is closed; without a
 * CallStateContext context it sends IDLE once and then just waits.
 */
package com.quanerex.android.transfers_components.core.callstate

import android.media.AudioManager
import com.quanerex.android.devices_sdk.devices.features.Configurable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<CallState>.observeCallState() {
    val context = CallStateContext.context
    if (context == null) {
        trySend(CallState.IDLE)
        awaitClose()
        return
    }
    CallStateMonitor(
        callStatusFeature = Configurable(context),
        audioManager = context.getSystemService(AudioManager::class.java),
        scope = this,
        onStateChanged = { trySend(it) }
    ).apply {
        start()
        // Stopping the monitor on close removes its mode listener or polling job.
        awaitClose {
            stop()
        }
    }
}
