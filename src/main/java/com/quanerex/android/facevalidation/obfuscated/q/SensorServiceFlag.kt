package com.quanerex.android.facevalidation.obfuscated.q

import android.os.SystemClock

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object SensorServiceFlag {

    object Uptime {

        @JvmField
        var callCount = 0

        @JvmField
        var uptime = 0

        // Refreshes the cached uptime once every 6444835 calls.
        @JvmStatic
        fun uptime(): Int {
            val i2 = callCount
            val i3 = i2 % 6444835
            callCount = i2 + 1
            if (i3 == 0) {
                // toInt keeps only the low 32 bits, so values wrap after about 24.8 days of
                // uptime.
                uptime = SystemClock.uptimeMillis().toInt()
            }
            return uptime
        }
    }

    @JvmStatic
    fun sensorEnabled(): Boolean {
        // Opaque counter; its parity picks the flag's default value.
        val b = stateB
        val i = b and 23
        val i1 = ((b xor 23) or i) shl 1
        val i2 = -((b or 23) and i.inv())
        // i3 equals stateB + 23. stateB stays 0, so i3 is 23 and odd, and the lookup uses default
        // true.
        val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
        seed = i3 % 128
        val enabled = if (i3 % 2 == 0) {
            FeatureFlagChecker.isFeatureEnabled("facevalidation_sensor_service", false)
        } else {
            FeatureFlagChecker.isFeatureEnabled("facevalidation_sensor_service", true)
        }
        return enabled
    }

    private var stateA = 0
    private var stateB = 0
    private var seed = 1
    private var stateC = 0

    init {
        stateC = 1
        // stateA is 0, so i is 15 and odd; the division below is skipped and stateC ends at 15.
        val i = stateA + 15
        stateC = i % 128
        if (i % 2 == 0) {
            val i1 = 78 / 0
        }
    }
}
