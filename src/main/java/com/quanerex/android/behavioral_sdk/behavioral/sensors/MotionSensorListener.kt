package com.quanerex.android.behavioral_sdk.behavioral.sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * Puts each reading of the registered sensors in the sensors' flow; when the flow is full the
 * reading is dropped.
 */
class MotionSensorListener(private val sensors: MotionSensors) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        sensors.motionFlow.tryEmit(
            MotionSensors.MotionReading(event.sensor.type, event.values.copyOf(), event.timestamp)
        )
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
