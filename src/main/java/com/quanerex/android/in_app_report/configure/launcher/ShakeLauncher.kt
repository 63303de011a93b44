/*
 * Holds the sensor, listener and callback of a shake-based launcher and releases them in stop().
 * The fields are public vars, so they must be set elsewhere before stop has anything to
 * unregister.
 */
package com.quanerex.android.in_app_report.configure.launcher

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class ShakeLauncher : Launcher {

    var sensor: Sensor? = null
    var listener: ShakeListener? = null
    var shakeCallback: () -> Unit = {}

    override fun stop(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            ?: return

        // With no sensor recorded, stop returns here and leaves the listener and callback
        // untouched.
        val currentSensor = sensor ?: return
        sensorManager.unregisterListener(listener, currentSensor)

        listener = null
        shakeCallback = {}
        // The sensor is cleared last, so a second stop call returns early at the sensor check.
        sensor = null
    }
}
