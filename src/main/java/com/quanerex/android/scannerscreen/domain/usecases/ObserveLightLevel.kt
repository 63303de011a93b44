/*
 * Turns ambient-light sensor readings into a flow of low or high light levels. When the flow is
 * collected, a listener appends readings to a synchronized list. A child coroutine wakes every
 * 1100 ms, then averages and empties that list under its lock. It emits LowLight when the average
 * is below 5 and HighLight otherwise. The sensor callback and the polling coroutine both touch the
 * list, so every read and clear happens inside synchronized. Cancelling collection unregisters the
 * listener and stops polling.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.Collections
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Observes the ambient light level detected by the hardware sensor of the device, after
 * calculating the average of collected values at regular intervals.
 * In case of the device doesn't have light sensor, it returns [LightLevel.HighLight]
 *
 */
internal class ObserveLightLevel(
    private val sensorManager: SensorManager,
    private val sensor: Sensor?
) {

    operator fun invoke(): Flow<LightLevel> = callbackFlow {
        if (sensor == null) {
            trySend(LightLevel.HighLight)
            // Keeps the flow open after the single emission, so collectors do not see it complete.
            awaitClose()
        } else {
            val collectedValues = Collections.synchronizedList(mutableListOf<Int>())
            val lightSensorListener = LightSensorListener(collectedValues)
            sensorManager.registerListener(
                lightSensorListener, sensor, SensorManager.SENSOR_DELAY_UI
            )

            val pollingJob = launch {
                while (isActive) {
                    delay(MILLIS_BETWEEN_CALCULATE_AMBIENT_LIGHT)

                    synchronized(collectedValues) {
                        // A window with no new readings emits nothing, so the last emitted level
                        // stays current.
                        collectedValues.ifEmpty { null }
                            ?.let { values ->
                                val average = values.average().toInt()
                                val lastValue = values.last()
                                collectedValues.clear()
                                // A final reading of 0 is carried into the next window, so that
                                // window is not empty and can report LowLight even without new
                                // events.
                                if (lastValue == NO_LIGHT) { collectedValues.add(lastValue) }
                                average
                            }
                    }?.let { value ->
                        val lightLevel = if (value < AMBIENT_LIGHT_THRESHOLD) {
                            LightLevel.LowLight
                        } else {
                            LightLevel.HighLight
                        }
                        trySend(lightLevel)
                    }
                }
            }

            awaitClose {
                sensorManager.unregisterListener(lightSensorListener)
                pollingJob.cancel()
            }
        }
    }

    private companion object {
        const val MILLIS_BETWEEN_CALCULATE_AMBIENT_LIGHT = 1100L // In milliseconds
        const val AMBIENT_LIGHT_THRESHOLD = 5
        const val NO_LIGHT = 0
    }
}
