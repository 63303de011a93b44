/*
 * Connects accelerometer shake detection to dogfooding enrollment, but only while the dogfooding
 * provider reports itself enabled. configureShake checks that state in a coroutine, stores an
 * enrollment callback on the shared ShakeLauncher, and registers one sensor listener built around
 * it. A non-null launcher sensor marks the listener as registered, so later calls replace the
 * callback but never register a second listener.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.quanerex.android.dogfooding.configure.configurer.launcher.ShakeLauncher
import com.quanerex.android.dogfooding.configure.configurer.launcher.ShakeSensorListener
import com.quanerex.android.dogfooding.configure.domain.provider.DogfoodingProvider
import com.quanerex.android.dogfooding.configure.domain.usecase.EnrollmentUseCase
import com.quanerex.android.dogfooding.configure.infrastructure.provider.DogfoodingProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShakeConfiguration(
    private val shakeLauncher: ShakeLauncher,
    private val enrollmentUseCase: EnrollmentUseCase,
    private val dogfoodingProvider: DogfoodingProvider,
    private val scope: CoroutineScope
) {

    fun configureShake(context: Context) {
        scope.launch {
            if ((dogfoodingProvider as DogfoodingProviderImpl).isEnabled()) {
                // This runs on every enabled call, before the registration check; the listener
                // receives the callback as it is when the listener is built.
                shakeLauncher.callback = onLaunchShake(context)
                (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.let { sensorManager ->
                    // Register only once, while no sensor is attached yet
                    if (shakeLauncher.sensor == null) {
                        val defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                        // Without an accelerometer, sensor stays null, so nothing is registered
                        // and a later call tries again.
                        defaultSensor?.let {
                            shakeLauncher.sensor = defaultSensor
                            shakeLauncher.listener =
                                ShakeSensorListener(shakeLauncher.CallbackWrapper(shakeLauncher.callback))
                            sensorManager.registerListener(
                                shakeLauncher.listener,
                                shakeLauncher.sensor,
                                SensorManager.SENSOR_DELAY_UI
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The context captured here is the one passed to configureShake.
     */
    private fun onLaunchShake(context: Context): suspend () -> Unit = {
        enrollmentUseCase.enroll(context)
    }
}
