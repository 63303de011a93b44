package com.quanerex.android.facevalidation.obfuscated.q

import android.os.Process

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object ScreenshotFlag {

    object Pid {

        @JvmField
        var callCount = 0

        @JvmField
        var pid = 0

        // Refreshes the cached pid once every 7137164 calls.
        @JvmStatic
        fun pid(): Int {
            val i2 = callCount
            val i3 = i2 % 7137164
            callCount = i2 + 1
            if (i3 == 0) {
                pid = Process.myPid()
            }
            return pid
        }
    }

    @JvmStatic
    fun screenshotEnabled(): Boolean {
        // Opaque counter updates around the flag lookup.
        val i = stateB
        val i2 = i and 35
        val i3 = (i or 35) and i2.inv()
        val i4 = -(-(i2 shl 1))
        // Equals (stateB + 35) % 128; from stateB 0 the first call gives stateA 35.
        stateA = (((i3 or i4) shl 1) - (i3 xor i4)) % 128
        val enabled = FeatureFlagChecker.isFeatureEnabled("wonder_facevalidation_screenshot_enabled", false)
        val i5 = stateA
        // Equals (stateA + 27) % 128, so stateB moves by 62 per call: 0, 62, 124, 58.
        stateB = (((i5 and 27.inv()) or (i5.inv() and 27)) + ((i5 and 27) shl 1)) % 128
        return enabled
    }

    private var stateA = 1
    private var stateB = 0
    private var stateC = 1
    private var seed = 0

    init {
        // Equals stateC + 0x47 modulo 128. stateC is 1 when this runs, so seed becomes 72.
        seed = (((stateC and 0x47.inv()) or (stateC.inv() and 0x47)) + ((stateC and 0x47) shl 1)) % 128
    }
}
