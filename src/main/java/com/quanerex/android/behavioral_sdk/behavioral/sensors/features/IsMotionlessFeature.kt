/*
 * Turns the accelerometer readings of a shared flow into a moving or motionless state and reports
 * each change. One coroutine keeps the magnitudes of the latest readings in a bounded window. A
 * second snapshots that window every few seconds and compares its variance with a threshold. A
 * change of state, the first one included, is sent from a third coroutine. Nothing is collected
 * until start is called.
 */
package com.quanerex.android.behavioral_sdk.behavioral.sensors.features

import android.hardware.Sensor
import com.quanerex.android.behavioral_sdk.behavioral.SessionInfo
import com.quanerex.android.behavioral_sdk.behavioral.logging.ErrorLogger
import com.quanerex.android.behavioral_sdk.behavioral.sensors.MotionSensors
import com.quanerex.android.behavioral_sdk.behavioral.services.BehavioralApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.sqrt

/**
 * Tells whether the device is lying still: the accelerometer readings of the last window barely
 * vary. Each change of state (and the first one) is sent for the signed-in user's device profile.
 */
class IsMotionlessFeature(private val motionFlow: MutableSharedFlow<MotionSensors.MotionReading>) {

    /**
     * A SupervisorJob keeps a failing child from cancelling the collecting and evaluating
     * coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Magnitudes of the latest accelerometer readings, oldest first, at most WINDOW_SIZE of them;
     * locked on itself because collecting and evaluating run on Default threads.
     */
    private val window = ArrayDeque<Float>()

    /**
     * Null until the first evaluation with enough readings, so that evaluation always counts as a
     * change.
     */
    @Volatile
    private var state: Companion.MotionState? = null

    var collectJob: Job? = null
    var evaluateJob: Job? = null
    var notifyJob: Job? = null

    fun start() {
        collectJob = scope.launch {
            motionFlow.collect { reading ->
                if (reading.sensorType == Sensor.TYPE_ACCELEROMETER && reading.values.size >= 3) {
                    val (x, y, z) = reading.values
                    synchronized(window) {
                        window.addLast(sqrt(x * x + y * y + z * z))
                        // Drops the oldest values so only the last 50 magnitudes count.
                        while (window.size > WINDOW_SIZE) window.removeFirst()
                    }
                }
            }
        }
        evaluateJob = scope.launch {
            while (isActive) {
                // The delay comes first, so the first evaluation runs one period after start.
                delay(EVALUATION_PERIOD_MILLIS)
                evaluate()
            }
        }
    }

    private fun evaluate() {
        // Copies under the lock and computes outside it, so collecting is not held up.
        val magnitudes = synchronized(window) { window.toList() }
        // With fewer than 10 magnitudes, for example right after start, the state is left as it
        // is.
        if (magnitudes.size < MIN_READINGS) return
        val mean = magnitudes.average()
        // Population variance: magnitudes alternating 9.80 and 9.82 give mean 9.81 and variance
        // 0.0001, under 0.01, so MOTIONLESS; alternating 9.6 and 10.0 give 0.04, so MOVING.
        val variance = magnitudes.sumOf { (it - mean) * (it - mean) } / magnitudes.size
        val newState = if (variance < MOTIONLESS_VARIANCE) Companion.MotionState.MOTIONLESS else Companion.MotionState.MOVING
        // Read before state is replaced, so only the first reported state has firstUpdate true.
        val firstUpdate = state == null
        if (newState != state) {
            state = newState
            notify(newState, firstUpdate)
        }
    }

    private fun notify(newState: Companion.MotionState, firstUpdate: Boolean) {
        // Without a profile id nothing is sent, yet state is already replaced, so later
        // evaluations in the same state do not send this change either.
        val profileId = SessionInfo.getDeviceProfileId() ?: return
        notifyJob = scope.launch {
            try {
                BehavioralApiClient.recordMotionStatus(
                    MotionStatusRequest(profileId = profileId, state = newState.value, firstUpdate = firstUpdate)
                )
            } catch (e: Exception) {
                ErrorLogger.logError("IsMotionlessFeature: could not send the motion state", e)
            }
        }
    }

    companion object {
        private const val WINDOW_SIZE = 50
        private const val MIN_READINGS = 10
        private const val EVALUATION_PERIOD_MILLIS = 5_000L
        /** Variance of the acceleration magnitude, in (m/s²)², under which the device is still. */
        private const val MOTIONLESS_VARIANCE = 0.01

        enum class MotionState(val value: String) {
            MOVING("moving"),
            MOTIONLESS("motionless")
        }
    }
}
