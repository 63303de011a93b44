package com.quanerex.android.facevalidation.obfuscated.q

import android.os.SystemClock

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

public object PrePostFramesFlag {

    private var stateA = 0
    private var seed = 0
    private var stateB = 0
    private var stateC = 0

    object ElapsedClock {

        @JvmField
        var elapsed = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached elapsed time once every 9619841 calls.
        @JvmStatic
        fun read(): Int {
            val i2 = callCount
            val i3 = i2 % 9619841
            callCount = i2 + 1
            if (i3 == 0) {
                // Elapsed realtime in milliseconds passes Int.MAX_VALUE after about 24.8 days,
                // after which toInt yields wrapped values.
                elapsed = SystemClock.elapsedRealtime().toInt()
            }
            return elapsed
        }
    }

    @JvmStatic
    fun checkPrePostFrames(): Boolean {
        // Opaque counter updates around the flag lookup.
        val i0 = seed + 37
        // This value is overwritten below; with seed 1 it is 38.
        stateA = i0 % 128
        val enabled = FeatureFlagChecker.isFeatureEnabled("facevalidation_pre_post_video_frames", false)
        val i = seed
        val i2 = i or 109
        val i3 = i2 shl 1
        val i4 = -((i and 109).inv() and i2)
        // i5 is seed + 109. seed stays 1 after init, so i5 is 110, which is even, and no exception
        // is thrown.
        val i5 = ((i3 or i4) shl 1) - (i4 xor i3)
        stateA = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return enabled
    }

    init {
        seed = 1
        stateB = 1
        val i = stateC
        val i1 = i or 97
        val i2 = i1 shl 1
        val i3 = -((i and 97).inv() and i1)
        // i4 is stateC + 97, which is 97 with stateC 0. That is odd, so init completes and stateB
        // ends at 97.
        val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
