/*
 * Checks light sensor readings against the configured maximum (brightness) and minimum (darkness)
 * values and reports out-of-range readings to FrameProcessorTracker. The sensor exists only when
 * the configuration is enabled; otherwise both checks return true and the last values stay 0.
 * startLightSensor and stopLightSensor register and unregister the sensor as its own listener.
 * Each check calls readValue on its own and keeps that reading for its getter.
 */
package com.quanerex.android.remedies.frameprocessor.objectdetection.lightsensor

import android.content.Context
import android.hardware.SensorManager
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.frameprocessor.FrameProcessorTracker
import com.quanerex.android.remedies.models.dto.customcamera.objectdetection.LightSensorConfigurationModel
import com.quanerex.android.remedies.tracking.RemediesTracker

@Model
internal class LightSensorAnalyzer(
    context: Context,
    private val lightSensorConfiguration: LightSensorConfigurationModel,
    private val tracker: RemediesTracker
) {
    /**
     * Null when the configuration is disabled, which turns start, stop and both checks into
     * no-ops.
     */
    private var lightSensor: LightSensor? = null

    /**
     * Updated only when isBrightnessWithinLimit gets a non-null reading.
     */
    private var lastLightBrightnessValue: Int = 0

    private var lastLightDarknessValue: Int = 0

    init {
        if (lightSensorConfiguration.isEnabled) {
            lightSensor = LightSensor(context, lightSensorConfiguration)
        }
    }

    /**
     * Upper bound is inclusive: with maxLightValue 1000, a reading of 1000 passes, while 1200
     * returns false and tracks "brightness" with "1200"; a null reading returns true.
     */
    fun isBrightnessWithinLimit(): Boolean {
        var isBrightnessWithRange = true

        lightSensor?.readValue()?.let { it ->
            isBrightnessWithRange = it <= lightSensorConfiguration.maxLightValue
            lastLightBrightnessValue = it
            if (!isBrightnessWithRange) {
                FrameProcessorTracker.track(
                    tracker,
                    "brightness",
                    it.toString()
                )
            }
        }

        return isBrightnessWithRange
    }

    /**
     * Lower bound is inclusive: with minLightValue 10, a reading of 10 passes, while 5 returns
     * false and tracks "darkness" with "5".
     */
    fun isDarknessWithinLimit(): Boolean {
        var isDarknessWithinLimit = true

        lightSensor?.readValue()?.let { it ->
            isDarknessWithinLimit = it >= lightSensorConfiguration.minLightValue
            lastLightDarknessValue = it
            if (!isDarknessWithinLimit) {
                FrameProcessorTracker.track(
                    tracker,
                    "darkness",
                    it.toString()
                )
            }
        }

        return isDarknessWithinLimit
    }

    /**
     * Unregisters from the same sensor that startLightSensor registered; nothing happens if
     * sensorManager is null.
     */
    fun stopLightSensor() {
        lightSensor?.let {
            it.sensorManager?.unregisterListener(it, it.sensor)
        }
    }

    fun startLightSensor() {
        lightSensor?.let {
            it.sensorManager?.registerListener(it, it.sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun getLastLightBrightnessValue() = lastLightBrightnessValue

    fun getLastLightDarknessValue() = lastLightDarknessValue
}
