package com.quanerex.android.facevalidation.obfuscated.q

import android.os.Process

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object EmptyVideoFlag {

    object Tid {

        @JvmField
        var tid = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached thread id once every 9541445 calls.
        @JvmStatic
        fun read(): Int {
            val i2 = callCount
            val i3 = i2 % 9541445
            callCount = i2 + 1
            if (i3 == 0) {
                tid = Process.myTid()
            }
            return tid
        }
    }

    @JvmStatic
    fun checkEmptyVideo(): Boolean {
        // Opaque counter updates around the flag lookup.
        val b = stateB
        val i1 = (b xor 122) + ((b and 122) shl 1)
        // Equals (stateB + 121) % 128, because i1 is stateB + 122 and ~i1 + 2 * i1 is i1 - 1; from
        // stateB 0 this gives 121.
        stateC = (i1.inv() + (i1 shl 1)) % 128
        val enabled = FeatureFlagChecker.isFeatureEnabled("facevalidation_check_empty_video", false)
        val i = stateC
        val i2 = ((i xor 17) or (i and 17)) shl 1
        val i3 = -((i.inv() and 17) or (i and 17.inv()))
        // Equals (stateC + 17) % 128, so each call moves stateB by 10 modulo 128: 0, 10, 20 and so
        // on.
        stateB = (((i2 or i3) shl 1) - (i3 xor i2)) % 128
        return enabled
    }

    private var stateA = 0
    private var stateB = 0
    private var stateC = 0
    private var seed = 0

    init {
        seed = 1
        stateC = 1
        val i = stateA
        val i1 = i and 29
        // i2 is stateA + 29. stateA stays 0, so seed becomes 29 and the odd result skips the
        // throw.
        val i2 = (((i xor 29) or i1) shl 1) - ((i or 29) and i1.inv())
        seed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
