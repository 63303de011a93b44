/*
 * Ties motion sensing to the app lifecycle: dispatcher bundles are turned into Lifecycle events,
 * and start and stop then wire and unwire the sensors held in motionSensors. On start it builds a
 * new motion flow, registers one listener for each available sensor type and starts a
 * motionlessness feature that reads that flow. On stop it cancels the feature's jobs and
 * unregisters the listener. Nothing happens while motionSensors is null, so it must be set before
 * the first start event.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers

import android.hardware.SensorManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.behavioral_sdk.behavioral.sensors.MotionSensorListener
import com.quanerex.android.behavioral_sdk.behavioral.sensors.MotionSensors
import com.quanerex.android.behavioral_sdk.behavioral.sensors.features.IsMotionlessFeature
import com.quanerex.android.data_dispatcher.core.LifecycleEventHelper
import com.quanerex.android.data_dispatcher.core.LifecycleSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object MotionLifecycleSubscriber : LifecycleSubscriber {

    var motionSensors: MotionSensors? = null

    override fun onEvent(bundle: Bundle) {
        LifecycleEventHelper.dispatchLifecycleEvent(this, bundle)
    }

    // Registra los sensores en ON_START y los libera en ON_STOP
    override fun onEventHandled(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> motionSensors?.let { sensors ->
                sensors.motionFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
                val listener = MotionSensorListener(sensors)
                sensors.listener = listener

                for (sensorType in MotionSensors.sensorTypes) {
                    // Sensor types the device does not have return null and are skipped.
                    sensors.sensorManager.getDefaultSensor(sensorType)?.also { sensor ->
                        sensors.sensorManager.registerListener(
                            listener,
                            sensor,
                            SensorManager.SENSOR_DELAY_NORMAL
                        )
                    }
                }

                // Built after the flow is replaced, so the feature collects this start's readings.
                val feature = IsMotionlessFeature(sensors.motionFlow)
                feature.start()
                sensors.motionlessFeature = feature
            }
            Lifecycle.Event.ON_STOP -> motionSensors?.let { sensors ->
                sensors.motionlessFeature?.let { feature ->
                    feature.notifyJob?.cancel()
                    feature.evaluateJob?.cancel()
                    feature.collectJob?.cancel()
                }
                sensors.sensorManager.unregisterListener(sensors.listener)
            }
            else -> Unit
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java
}
