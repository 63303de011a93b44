/*
 * Reports through onStateChanged whether the device is in a call, for as long as it is started.
 * Start reports once right away. On Android S and later it reports again on each audio mode
 * change, delivered on a private single-thread executor. On older versions a coroutine reports
 * every 1.5 seconds instead. stop undoes whichever path start set up.
 */
package com.quanerex.android.transfers_components.core.callstate

import android.media.AudioManager
import android.media.AudioManager.OnModeChangedListener
import android.os.Build
import androidx.annotation.RequiresApi
import com.quanerex.android.devices_sdk.devices.features.Configurable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CallStateMonitor(
    private val callStatusFeature: Configurable,
    private val audioManager: AudioManager,
    private val scope: CoroutineScope,
    private val onStateChanged: (CallState) -> Unit
) {

    private var started = false

    private var pollingJob: Job? = null

    private var modeExecutor: ExecutorService? = null

    fun start() {
        // A repeated start is ignored, so the listener or poller is never set up twice.
        if (started) return else started = true

        scope.launch { notifyCallState() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            modeExecutor = Executors.newSingleThreadExecutor()
            audioManager.addOnModeChangedListener(modeExecutor!!, modeChangedListener.value)
        } else {
            // Without the mode change callback the state is polled
            pollingJob = scope.launch {
                while (isActive) {
                    notifyCallState()
                    delay(POLLING_INTERVAL_MS)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private val modeChangedListener = lazy {
        // The callback runs on the executor thread, so the report is moved into the scope.
        OnModeChangedListener { scope.launch { notifyCallState() } }
    }

    private fun notifyCallState() {
        // A null answer from isInCall counts as idle.
        val inCall = if (callStatusFeature.isInCall() == true) CallState.IN_CALL else CallState.IDLE

        onStateChanged(inCall)
    }

    fun stop() {
        if (!started) return else started = false

        pollingJob?.cancel()
        pollingJob = null

        // Uses the same version check as start, so only the listener that start added is removed
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.removeOnModeChangedListener(modeChangedListener.value)
            modeExecutor?.shutdown()
            modeExecutor = null
        }
    }

    companion object {
        private const val POLLING_INTERVAL_MS = 1500L
    }
}
