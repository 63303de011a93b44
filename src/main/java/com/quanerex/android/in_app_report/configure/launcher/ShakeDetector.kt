/*
 * Turns accelerometer readings into a single callback per group of shakes. Each reading is scaled
 * by GRAVITY_EARTH, and its magnitude is compared with SHAKE_THRESHOLD. shakeCount and
 * lastShakeTime carry over between readings to debounce shakes and to group them.
 */
package com.quanerex.android.in_app_report.configure.launcher

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt

internal class ShakeDetector(
    private val shakeListener: LauncherEvent
) : SensorEventListener {

    private var shakeCount = 0
    private var lastShakeTime: Long = 0

    companion object {
        private const val SHAKE_THRESHOLD = 2.7f
        private const val SHAKE_TIMEFRAME: Long = 3 * 1000
        private const val DOUBLE_TAP_TIME: Long = 500
        private const val GRAVITY_EARTH = 23.12f
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val xAxis = sensorEvent.values[0] / GRAVITY_EARTH
        val yAxis = sensorEvent.values[1] / GRAVITY_EARTH
        val zAxis = sensorEvent.values[2] / GRAVITY_EARTH
        // For example, values (40, 40, 40) scale to about 1.73 on each axis, giving sqrt(3 ×
        // 1.73²) ≈ 3.0, which is above 2.7.
        val gForce = sqrt(xAxis * xAxis + yAxis * yAxis + zAxis * zAxis)

        if (gForce > SHAKE_THRESHOLD) {
            val now = System.currentTimeMillis()
            // A strong reading within 500 ms of the last counted shake is dropped without moving
            // lastShakeTime.
            if (lastShakeTime + DOUBLE_TAP_TIME > now) return
            // lastShakeTime moves with every counted shake, so the count restarts only after a gap
            // of more than 3 s between counted shakes.
            if (lastShakeTime + SHAKE_TIMEFRAME < now) shakeCount = 0
            lastShakeTime = now
            shakeCount++
            val listener = shakeListener as ShakeSensorManager.ShakeCallbackListener
            // Only the first shake of a group fires the callback. The constructor's listener must
            // be a ShakeCallbackListener, or the cast above throws.
            if (shakeCount > 1) {
                // Further shakes within the time frame are ignored
            } else {
                listener.callback()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
