/*
 * Holds an onShake action, an optional sensor and detector, and the callback wrapper type that
 * ShakeDetector casts its listener to.
 */
package com.quanerex.android.in_app_report.configure.launcher

import android.hardware.Sensor

internal class ShakeSensorManager : LauncherMarker {

    private var onShake: () -> Unit = {}

    private var sensor: Sensor? = null
    private var detector: ShakeDetector? = null

    inner class ShakeCallbackListener(val callback: () -> Unit) :
        LauncherEvent
}
