/*
 * Tracks whether the device is in a phone or voice call and reports each change on a background
 * coroutine. Two sources feed setCallStatus. ModeListener reacts to audio mode changes, and the
 * lifecycle subscription samples the audio mode on ON_START. Both treat MODE_IN_CALL and
 * MODE_IN_COMMUNICATION as active. setCallStatus is synchronized and filters by feature flag,
 * login state and the cached inCall value, so only a real transition launches updateCallStatus on
 * Dispatchers.IO, with failures going to the logging exception handler.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.media.AudioManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo
import com.quanerex.android.behavioral_sdk.behavioral.logging.ErrorLogger
import com.quanerex.android.behavioral_sdk.behavioral.storage.repository.LocalStorageRepository
import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants
import com.quanerex.android.data_dispatcher.core.LifecycleEventHelper
import com.quanerex.android.data_dispatcher.core.LifecycleSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object CallStateManager : LifecycleSubscriber {

    /**
     * Read only on ON_START; while it is null, the lifecycle path reports no active call.
     */
    var audioManager: AudioManager? = null
    var repository: LocalStorageRepository? = null
    /**
     * Starts as null, so the first accepted report, true or false, always counts as a change;
     * volatile so that reads outside the synchronized method see the latest value.
     */
    @Volatile
    var inCall: Boolean? = null

    @Synchronized
    fun setCallStatus(callActive: Boolean, source: Constants.DetectionSource) {
        // 0 - Feature flag check
        val flag = FeatureFlagChecker.isFeatureEnabled("behavioral_call_on_event_enabled", false)
        // Reports rejected by the flag or login checks leave inCall untouched, so the same status
        // is still accepted later once the flag and the session allow it.
        if (!flag) {
            // Feature flag disabled. Exiting...
            return
        }

        //1 - Check if user is logged in
        if (SessionInfo.isLoggedIn() == false) {
            return
        }

        // 2 - Check if there is a change in call status
        if (inCall == callActive) {
            return
        }

        // 3 - Process new call status
        inCall = callActive

        // 4 - Update call status
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) { updateCallStatus(callActive, source) }
    }

    /**
     * Catches anything thrown by the launched updateCallStatus coroutine and logs it, rather than
     * passing it to the thread's uncaught-exception handler.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.logError("CallManager exception handled by coroutine exception handler", exception)
        }
    }

    object ModeListener : AudioManager.OnModeChangedListener {
        override fun onModeChanged(mode: Int) {
            // For example, MODE_NORMAL or MODE_RINGTONE yield false, so a ringing phone is not yet
            // counted as in a call.
            val callActive = (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION)

            setCallStatus(callActive, Constants.DetectionSource.LISTENER)
        }
    }

    override fun onEvent(bundle: Bundle) {
        LifecycleEventHelper.dispatchLifecycleEvent(this, bundle)
    }

    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEventHandled(event: Lifecycle.Event) {
        when (event) {

            Lifecycle.Event.ON_START -> {

                // Without an audio manager no call is considered active
                val mode = audioManager?.mode

                val callActive = (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION)

                setCallStatus(callActive, Constants.DetectionSource.LIFECYCLE)
            }
            else -> { /* Do nothing */
            }
        }
    }
}
