/*
 * Starts shake detection when the lifecycle resumes and stops it when the lifecycle pauses.
 * onEvent passes itself and the bundle to LifecycleEventDecoder, and onEventHandled reacts to the
 * decoded Lifecycle.Event. On resume it stores a suspend callback that runs the shake use case,
 * then registers an accelerometer listener the first time a sensor is available. On pause it stops
 * the launcher.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber2
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.dogfooding.configure.configurer.launcher.SensorListener
import com.quanerex.android.dogfooding.configure.configurer.launcher.ShakeLauncher

class ShakeResumeListener(
    val shakeConfiguration: ShakeConfiguration,
    val context: Context
) : LifecycleSubscriber2 {

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        LifecycleEventDecoder.handleEvent(this, bundle)
    }

    override fun onEventHandled(event: Lifecycle.Event) = when (event) {
        Lifecycle.Event.ON_RESUME -> {
            // Wrapping the call in a lambda delays the use case until a shake fires.
            val callback: suspend () -> Unit = { shakeConfiguration.handleShakeAction.invoke() }
            configureShakeLauncher(callback)
        }

        // All events other than ON_RESUME and ON_PAUSE are ignored.
        Lifecycle.Event.ON_PAUSE -> {
            (shakeConfiguration.shakeLauncher as ShakeLauncher).stop(context)
        }
        else -> {}
    }

    private fun configureShakeLauncher(callback: suspend () -> Unit) {
        val launcher = shakeConfiguration.shakeLauncher as ShakeLauncher
        // The callback is stored before any early return, so it is updated even when no sensor
        // gets registered.
        launcher.callback = callback
        // Without a SensorManager the method returns and nothing is registered.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            ?: return
        // A launcher that already holds a sensor is not registered again, so repeated resumes do
        // not add more listeners.
        if (launcher.sensor == null) {
            // With no accelerometer the sensor stays null, so the next resume tries again.
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
            launcher.sensor = sensor
            // The listener is given the callback value as it stands at registration.
            launcher.listener = SensorListener(launcher.ShakeListener(launcher.callback))
            // The listener receives accelerometer samples at the SENSOR_DELAY_UI rate.
            sensorManager.registerListener(
                launcher.listener as SensorListener,
                launcher.sensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
