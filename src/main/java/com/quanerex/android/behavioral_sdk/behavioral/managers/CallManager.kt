/*
 * Polls the device audio mode once a second while the app is in the foreground, and posts
 * call-status reports to the backend. Dispatcher lifecycle events drive it: ON_START starts the
 * polling loop, and ON_STOP cancels it and may report an ongoing call as ended. The loop and the
 * lifecycle callback share inCall and lastHeartbeatMillis. Every report goes through
 * sendCallStatus, which posts under a mutex. audioManager must be assigned from outside; until
 * then every poll reads as not in a call.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import com.quanerex.android.behavioral_sdk.behavioral.BehavioralStatus
import com.quanerex.android.behavioral_sdk.behavioral.logging.BehavioralLogger
import com.quanerex.android.behavioral_sdk.behavioral.model.CallStatusRequest
import com.quanerex.android.behavioral_sdk.behavioral.services.BehavioralApiService
import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants
import com.quanerex.android.data_dispatcher.core.DataDispatcherListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.devices_sdk.devices.DeviceStorage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CallManager : DataDispatcherListener {

    /**
     * Polling and posting coroutines run here; only pollingJob is ever cancelled, never the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Ensures at most one postCallStatus runs at a time.
     */
    private val mutex = Mutex()
    private val timeProvider: () -> Long = { System.currentTimeMillis() }

    @Volatile
    var inCall = false
    private var lastHeartbeatMillis: Long = 0L
    var audioManager: AudioManager? = null
    private var pollingJob: Job? = null

    private val deviceIdProvider: suspend () -> String? = { DeviceStorage.getDeviceId().getOrNull() }

    private val exceptionHandler = LoggingExceptionHandler()

    /**
     * Logs exceptions from launched coroutines so they are not passed on to the default handler.
     */
    private class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            BehavioralLogger.logError("CallManager exception handled by coroutine exception handler", exception)
        }
    }

    fun sendCallStatus(isInCall: Boolean, audioMode: Int?, heartbeatSeconds: Int, source: Constants.DetectionSource) {
        // Formatted before the launch, so collectedAt records when the status was observed rather
        // than when the lock was acquired; UTC with milliseconds and a literal Z.
        val collectedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        scope.launch(exceptionHandler) {
            mutex.withLock {
                // Read inside the lock; if the lookup fails, getOrNull yields null and the payload
                // carries a null device id.
                val deviceId = deviceIdProvider()
                val payload = CallStatusRequest(
                    isInCall,
                    source,
                    audioMode,
                    deviceId,
                    heartbeatSeconds,
                    collectedAt
                )
                BehavioralApiService.postCallStatus(payload)
            }
        }
    }


    fun startPolling() {
        // Cancels any earlier loop so repeated ON_START events never leave two loops running.
        pollingJob?.cancel()
        pollingJob = scope.launch(exceptionHandler) {
            while (isActive) {
                // Skips only when availability is explicitly false; true or null both continue.
                if (BehavioralStatus.isCallSourceAvailable() != false) {
                    val mode = audioManager?.mode
                    val isInCall = mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
                    val nowMillis = timeProvider()
                    // With the flag on, a call starting at t=0 gets its first heartbeat on the
                    // first poll at or after 10000 ms; with it off, at 30000 ms.
                    val heartbeatSeconds = if (FeatureFlagChecker.isFeatureEnabled("behavioral_call_heartbeat_interval_minutes", true)) 10 else 30
                    val heartbeatInterval = heartbeatSeconds * 1000L

                    // Any transition sends one change report and restarts the heartbeat clock.
                    // Because inCall starts false, a first poll with no call sends nothing.
                    if (isInCall != inCall) {
                        inCall = isInCall
                        lastHeartbeatMillis = nowMillis
                        sendCallStatus(isInCall, mode, heartbeatSeconds, Constants.DetectionSource.POLLING_STATUS_CHANGE)
                    } else if (isInCall && nowMillis - lastHeartbeatMillis >= heartbeatInterval) {
                        lastHeartbeatMillis = nowMillis
                        sendCallStatus(true, mode, heartbeatSeconds, Constants.DetectionSource.POLLING_HEARTBEAT)
                    }
                }
                // Heartbeats can therefore arrive up to about one poll late.
                delay(1000) // Polling interval
            }
        }
    }

    override fun engineClass() = DispatcherEngine::class.java

    override fun onEventHandled(event: Lifecycle.Event) {
        // Checked on every event; when off, any running loop stops and nothing else is handled.
        if (!FeatureFlagChecker.isFeatureEnabled("behavioral_call_polling_enabled", false)) {
            pollingJob?.cancel()
            pollingJob = null
            return
        }
        when (event) {
            Lifecycle.Event.ON_START -> {
                startPolling()
            }
            Lifecycle.Event.ON_STOP -> {
                pollingJob?.cancel()
                pollingJob = null
                // Ends a known call only when the on-stop flag is on; otherwise inCall stays true
                // until the next loop notices.
                if (inCall && FeatureFlagChecker.isFeatureEnabled("behavioral_call_on_stop_enabled", false)) {
                    // Transition to no-call on stop and report
                    inCall = false
                    lastHeartbeatMillis = timeProvider()
                    // inCall is already cleared here even if the report is then skipped.
                    if (BehavioralStatus.isCallSourceAvailable() != false) {
                        inCall = false
                        val mode = audioManager?.mode
                        sendCallStatus(false, mode,
                            if (FeatureFlagChecker.isFeatureEnabled("behavioral_call_heartbeat_interval_minutes", true)) 10 else 30, Constants.DetectionSource.LIFECYCLE_CLOSE_APP)
                    }
                }
            }
            else -> {}
        }
    }

    override fun threadMode() = ThreadMode.CALLER
}
