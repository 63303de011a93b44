/*
 * Samples the device light sensor and reports an averaged light level to the scanner's message
 * handler about once every 1100 ms. Sensor callbacks append rounded readings to a shared list. A
 * coroutine loop on the main thread averages that list and then resets it for each window. start
 * must be called to register the listener and begin the loop.
 */
package com.quanerex.android.scanner.base.internal.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour.MessageHandler
import com.quanerex.android.scanner.base.ui.ScannerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

internal class LightSensor(private val sensorManager: SensorManager) : SensorEventListener, CoroutineScope {

    private val lightSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private var callback: CallbackDispatcher? = null
    private var job: Job? = null
    private val readings = mutableListOf<Int>()

    override fun onSensorChanged(event: SensorEvent) {
        // Only the first value is kept, rounded to the nearest integer; an event with no values
        // adds nothing.
        event.values
            .takeIf { it.isNotEmpty() }
            ?.let { readings.add(it[0].roundToInt()) }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    fun start(newCallback: CallbackDispatcher?) {
        callback = newCallback
        sensorManager.registerListener(this, lightSensor, SENSOR_DELAY)
        job = launch {
            while (true) {
                delay(1100L)
                // The average is truncated by toInt, so readings 10 and 11 give 10. An empty
                // window yields null, so nothing is reported and the list is left untouched.
                val average = readings.takeIf { it.isNotEmpty() }?.average()?.toInt()
                average?.run {
                    // The listener is reached through two casts, first to ScannerListener and then
                    // to MessageHandler, and receives the averaged value.
                    callback?.let { dispatcher ->
                        (dispatcher.listener as ScannerListener?)?.let { listener ->
                            (listener as MessageHandler).onLightLevelChanged(this)
                        }
                    }
                    // A last reading of zero is carried over to the next window
                    readings.last()
                        .takeIf { it == 0 }
                        ?.also { readings.clear(); readings.add(it) }
                        ?: readings.clear()
                }
            }
        }
    }

    companion object {
        private const val SENSOR_DELAY = SensorManager.SENSOR_DELAY_UI
    }
}
