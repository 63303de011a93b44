/*
 * Collects the first value of each light sensor event, rounded to an int, into a list that the
 * caller owns and shares with this listener.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.roundToInt

internal class LightSensorListener(
    private val collectedValues: MutableList<Int>
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        // An event with an empty values array adds nothing.
        event.values.firstOrNull()?.let { value ->
            collectedValues.add(value.roundToInt())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit // Do nothing
}
