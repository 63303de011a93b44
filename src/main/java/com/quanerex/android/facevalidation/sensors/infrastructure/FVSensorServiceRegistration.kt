/*
 * Registers one shared listener for the service's accelerometer, gravity, gyroscope,
 * rotation-vector and additional sensors at game-rate delay, with the registration calls made on
 * the IO dispatcher.
 */
package com.quanerex.android.facevalidation.sensors.infrastructure

import android.hardware.SensorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FVSensorService.registerSensorListeners() = withContext<Unit>(Dispatchers.IO) {
    val sensorManager = sensorManager
    val delay = SensorManager.SENSOR_DELAY_GAME
    // With a null handler, SensorManager delivers events on the main looper.
    val handler = null
    val listener = listener
    sensorManager.registerListener(listener, accelerometer, delay, handler)
    sensorManager.registerListener(listener, gravity, delay, handler)
    sensorManager.registerListener(listener, gyroscope, delay, handler)
    sensorManager.registerListener(listener, rotationVector, delay, handler)
    sensorManager.registerListener(listener, additionalSensor, delay, handler)
}
