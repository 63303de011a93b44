package com.quanerex.android.facevalidation.obfuscated.q

import android.os.SystemClock

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object MediaFormatFlag {

    @JvmStatic
    fun validateMediaFormat(): Boolean {
        // Opaque counter update before the flag lookup.
        val s1 = seed
        val s2 = s1 and 61
        val s3 = s1 or 61
        // Reduces to seed + 61. seed stays 1, so stateB is set to 62 on every call.
        stateB = (((s2 or s3) shl 1) - (s3 xor s2)) % 128
        return FeatureFlagChecker.isFeatureEnabled("facevalidation_validate_media_format", false)
    }

    private var stateA = 1
    private var seed = 1
    private var stateB = 0
    /**
     * stateA is already 1 here because it is declared above, which gives 38.
     */
    private var stateC = (stateA + 37) % 128

    object Uptime {

        @JvmField
        var uptime = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached uptime once every 8980790 calls.
        @JvmStatic
        fun read(): Int {
            val i2 = callCount
            val i3 = i2 % 8980790
            callCount = i2 + 1
            if (i3 == 0) {
                // toInt wraps once uptime passes Int.MAX_VALUE milliseconds, about 24.8 days.
                uptime = SystemClock.uptimeMillis().toInt()
            }
            return uptime
        }
    }
}
