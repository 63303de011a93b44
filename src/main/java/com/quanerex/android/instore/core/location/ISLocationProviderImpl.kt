package com.quanerex.android.instore.core.location

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.google.android.gms.location.Priority
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.utils.LocationSettings
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Handles getting location updates through the geolocation manager, delivering them to a callback
 */
internal class ISLocationProviderImpl(private val appContext: Context, private val locationEventRegister: LocationTracker) : LocationMarker, CoroutineScope {

    /**
     * Parent of every launched coroutine. Only its children are cancelled, never the Job itself,
     * so the scope keeps accepting launches.
     */
    private val coroutineScope = Job()
    /**
     * Failures in launched coroutines go to the handler and are logged instead of propagating.
     */
    override val coroutineContext: CoroutineContext = coroutineScope + LocationExceptionHandler()

    /**
     * Each call replaces the previous request: earlier updates are stopped and the old callback is
     * dropped before the new one is registered.
     */
    override fun getLocationAsync(callback: LocationCallback) {
        launch(Dispatchers.IO) {

            // 1) stop previous operation to configure LocationCallback
            stopLocationUpdates()

            // 2. configure callback
            (locationEventRegister as LocationCallbackListener).callback = callback
            // Subscribes before obtainLocation so a result published right away still reaches the
            // listener.
            DataDispatcher.subscribe("location_callback_event_topic", locationEventRegister as EventListener2)

            // 3. configure the location request settings
            val locationRequestSettings = LocationSettings(LocationSettings.Builder().apply { priority = Priority.PRIORITY_HIGH_ACCURACY })

            // 4. update location
            GeolocationManager.getInstance(appContext).obtainLocation(appContext, STEALTH_MODE,
                LOCATION_REQUEST_TIME_OUT, locationRequestSettings)
        }
    }

    /**
     * The callback is cleared last, after the listener is unsubscribed and tracking is stopped.
     */
    override fun stopLocationUpdates() {
        // 1. cancel coroutines, keeping the scope usable for later requests
        if (coroutineScope.isActive) {
            coroutineScope.cancelChildren()
        }

        // 2. remove location listener
        DataDispatcher.unsubscribe("location_callback_event_topic", locationEventRegister as EventListener2)

        // 3. stop location tracking
        GeolocationManager.getInstance(appContext).stopUpdates()

        // 4. Remove any callback
        (locationEventRegister as LocationCallbackListener).callback = null
    }

    private companion object {
        private const val STEALTH_MODE = true
        /**
         * Timeout in milliseconds: 120000 ms is 2 minutes.
         */
        private const val LOCATION_REQUEST_TIME_OUT = 120000L
    }

    private class LocationExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Handle any exception we may get, so it can log on those coroutine launched not in main thread.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only logs; the failed request never reaches the callback's onError.
            Log.error(exception)
        }
    }
}
