/*
 * Lifecycle callbacks that open UserReportErrorActivity when the device is shaken. Each instance
 * lazily creates one ShakeSensorManager with minSpeed 1.2f. Post-start stores the launch action in
 * it, resume registers an accelerometer ShakeDetector built with that action, and pause
 * unregisters and resets it. The order matters because the detector keeps the action it was built
 * with.
 */
package com.quanerex.android.in_app_report.configure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.quanerex.android.in_app_report.configure.launcher.LauncherMarker
import com.quanerex.android.in_app_report.configure.launcher.ShakeDetector
import com.quanerex.android.in_app_report.configure.launcher.ShakeSensorManager
import com.quanerex.android.in_app_report.core.presentation.activities.UserReportErrorActivity

internal class OnShakeBehaviour : EmptyLifecycleCallback() {

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // The lazy is typed as LauncherMarker, so it is cast back to reach the sensor fields.
        val shakeSensorManager = shakeLauncherLazy.value as ShakeSensorManager
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (manager != null) {
            val sensor = shakeSensorManager.sensor
            if (sensor != null) {
                // The listener is unregistered only if a sensor was registered. After that, the
                // sensor, listener and action are cleared so that the next resume registers again
                // with a fresh action.
                manager.unregisterListener(shakeSensorManager.sensorListener, sensor)
                shakeSensorManager.sensorListener = null
                shakeSensorManager.onAction = {}
                shakeSensorManager.sensor = null
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // No detector is registered while the report screen itself is in front, so a shake there
        // does not relaunch it.
        if (activity is UserReportErrorActivity) return

        val shakeSensorManager = shakeLauncherLazy.value as ShakeSensorManager
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        // A null sensor marks "not registered". This check stops a second listener from being
        // added if resume runs again without a pause.
        if (manager != null && shakeSensorManager.sensor == null) {
            val defaultSensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (defaultSensor != null) {
                shakeSensorManager.sensor = defaultSensor
                // The current onAction value is captured here, so it must already hold the launch
                // action set in onActivityPostStarted. Otherwise the detector keeps the empty
                // action left by the last pause.
                val detector = ShakeDetector(shakeSensorManager.ShakeCallback(shakeSensorManager.onAction))
                shakeSensorManager.sensorListener = detector
                manager.registerListener(detector, defaultSensor, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    /**
     * Post-start callbacks run before resume, so the action is set before onActivityResumed builds
     * the detector. The framework dispatches this callback only on API 29 and later.
     */
    override fun onActivityPostStarted(activity: Activity) {
        super.onActivityPostStarted(activity)

        if (activity is UserReportErrorActivity) return

        val context = activity.applicationContext
        // Starts from the application context, so NEW_TASK is required. CLEAR_TOP brings an
        // existing report activity in the task to the top instead of stacking another one.
        val launchFeedbackActivity = {
            context.startActivity(
                Intent(context, UserReportErrorActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        (shakeLauncherLazy.value as ShakeSensorManager).onAction = launchFeedbackActivity
    }

    private val shakeLauncherLazy = lazy<LauncherMarker> {
        ShakeSensorManager(minSpeed = 1.2f)
    }
}
