/*
 * Sets up the behavioral SDK's data sources when the app configures its modules. It always
 * configures geolocation and subscribes the location manager to DataDispatcher's lifecycle.
 * Call-state tracking and motion-sensor tracking are each gated by a remote feature flag. Motion
 * tracking also requires a logged-in session. The early returns skip only the motion step, so
 * location and call-state setup always run first.
 */
package com.quanerex.android.behavioral_sdk.behavioral

import android.content.Context
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.quanerex.android.behavioral_sdk.behavioral.logging.ErrorLogger
import com.quanerex.android.behavioral_sdk.behavioral.managers.CallStateManager
import com.quanerex.android.behavioral_sdk.behavioral.managers.LocationManager2
import com.quanerex.android.behavioral_sdk.behavioral.managers.MotionLifecycleSubscriber
import com.quanerex.android.behavioral_sdk.behavioral.sensors.MotionSensors
import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys
import com.quanerex.android.behavioral_sdk.behavioral.storage.repository.LocalStorageRepository
import com.quanerex.android.behavioral_sdk.behavioral.utils.Constants.TypeStore
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.core.GeoLocationConfigurator
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.util.concurrent.Executor

class BehavioralConfigurer : Configurable {
    override fun configure(context: Context) {
        val configurator = GeoLocationConfigurator()
        configurator.configure(context)

        val locationManager = LocationManager2
        // Storing the application context rather than the caller's context keeps the long-lived
        // LocationManager2 object from holding an Activity.
        locationManager.context = context.applicationContext.applicationContext
        DataDispatcher.subscribeLifecycle(locationManager)

        val callManager = CallStateManager
        val applicationContext = context.applicationContext
        val isCallEnabled = FeatureFlagChecker.isFeatureEnabled(
            "behavioral_call_init_strategies_enabled",
            false)

        if (isCallEnabled) {
            CallStateManager.audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // Everything below, including the lifecycle subscription, runs only when an
            // AudioManager was obtained.
            CallStateManager.audioManager?.let {
               CallStateManager.repository =
                    when (TypeStore.LOCAL_STORAGE) {
                        TypeStore.LOCAL_STORAGE -> LocalStorageRepository()
                        else -> null
                    }
                // The stored status is restored only while inCall is unset, so an in-memory value
                // survives repeated configure calls. A stored "true" (any case) gives true; null,
                // empty or any other text gives false; a storage exception is logged and also
                // gives false.
                if (CallStateManager.inCall == null) {
                    try {
                        val callStatus = CallStateManager.repository?.get(StorageKeys.CALL_STATUS)
                        CallStateManager.inCall = if (!callStatus.isNullOrEmpty()) callStatus.toBoolean() else false
                    } catch (e: Exception) {
                        ErrorLogger.logError("CallManager: Error loading call status from storage", e)
                        CallStateManager.inCall = false
                    }
                }
                // Subscribing happens after inCall is restored, so lifecycle callbacks never see
                // an unrestored status.
                DataDispatcher.subscribeLifecycle(callManager)

                // AudioManager.addOnModeChangedListener exists only from API 31 (S), so older
                // devices get no mode-change listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val handler = Handler(Looper.getMainLooper())
                    CallStateManager.audioManager?.let {
                            am ->
                        // Mode changes are delivered on the main thread
                        am.addOnModeChangedListener(Executor { handler.post(it) }, CallStateManager.ModeListener)
                    }
                }
            }
        }

        val motionManager = MotionLifecycleSubscriber

        val motionApplicationContext = context.applicationContext

        val isTrackerEnabled = FeatureFlagChecker.isFeatureEnabled(
            "behavioral_sensor_tracker_enabled",
            false)

        // With the flag off, motion tracking is skipped entirely.
        if (!isTrackerEnabled) return

        // Comparing with false means only an explicit false stops here.
        if (SessionInfo.isLoggedIn() == false) {
            return
        }
        MotionSensors.instance
        motionManager.apply {
            // The sensors are assigned before subscribing so lifecycle callbacks find them set;
            // the non-null cast throws if the sensor service is not a SensorManager.
            motionSensors = MotionSensors(
                motionApplicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            )
            DataDispatcher.subscribeLifecycle(motionManager)
        }
    }
}
