package com.quanerex.android.behavioral_sdk.behavioral.sensors

import android.hardware.Sensor
import android.hardware.SensorManager
import com.quanerex.android.behavioral_sdk.behavioral.sensors.features.IsMotionlessFeature
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The motion sensors the SDK listens to while the app is in front, and what it keeps of them: the
 * flow of readings, the listener that fills it and the feature that reads it.
 */
class MotionSensors(val sensorManager: SensorManager) {

    /** Readings as they arrive: the sensor type and its values. */
    var motionFlow: MutableSharedFlow<MotionReading> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    var listener: MotionSensorListener? = null

    var motionlessFeature: IsMotionlessFeature? = null

    /** One sensor reading. */
    class MotionReading(val sensorType: Int, val values: FloatArray, val timestampNanos: Long)

    companion object {
        /** The sensors registered: movement of the device and its rotation. */
        val sensorTypes: List<Int> = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE)

        /** Loads this class; the manager is created with the device's sensor service. */
        val instance: Companion get() = this
    }
}
