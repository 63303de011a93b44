package com.quanerex.android.facevalidation.obfuscated.q

import com.bbpos.bbdevice.Y2
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object IqaProcessorFlag {

    @JvmStatic
    fun checkIqa(): Boolean {
        // Opaque counter updates around the flag lookup.
        val i0 = stateB + 54
        // Gives stateB + 53, which the later assignment to seed overwrites.
        seed = (i0.inv() + (i0 shl 1)) % 128
        val enabled = FeatureFlagChecker.isFeatureEnabled("facevalidation_iqa_processor", true)
        val e = stateB
        val i1 = e xor 83
        // Reduces to stateB + 83. stateB stays 0 in this object, so i2 is 83 and odd, and the
        // division is not reached.
        val i2 = ((((e and 83) or i1) shl 1) - (-i1).inv()) - 1
        seed = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 4 / 0
        }
        return enabled
    }

    private var stateA = 1
    private var stateB = 0
    private var stateC = 0
    private var seed = 1

    init {
        val i = stateA
        val i1 = i and 99
        // With stateA 1, the first two arguments evaluate to 198 and 97, followed by 1 and 128.
        stateC = Y2.C(((i xor 99) or i1) shl 1, (-((i or 99) and i1.inv())).inv(), 1, 128)
    }

    object MaxMemory {

        @JvmField
        var maxMemory = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached max heap size once every 5133623 calls.
        @JvmStatic
        fun read(): Int {
            val i2 = callCount
            val i3 = i2 % 5133623
            callCount = i2 + 1
            if (i3 == 0) {
                // toInt keeps only the low 32 bits of the Long value.
                maxMemory = Runtime.getRuntime().maxMemory().toInt()
            }
            return maxMemory
        }
    }
}
